/*
 * Spring-managed EOTServerAction whose only state is an EOTService; Spring injects the bean named
 * salesshipQryService through the setter, and getService returns it.
 */
package com.meldavan.scm.sa.base.salesshipqry.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesshipQryAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Setter injection is required by default, so context startup fails when no bean of that name
	 * exists.
	 */
	@Autowired
	@Qualifier("salesshipQryService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
