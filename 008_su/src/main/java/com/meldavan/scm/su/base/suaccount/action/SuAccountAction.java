/*
 * Exposes the EOTService bean named suAccountService to the server action framework through a
 * setter-injected service property.
 */
package com.meldavan.scm.su.base.suaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuAccountAction extends EOTServerAction {
	private static final long serialVersionUID =1L;
	Logger logger = Logger.getLogger(SuAccountAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier selects the bean named suAccountService when several EOTService beans are
	 * available for injection.
	 */
	@Autowired
	@Qualifier("suAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
