/*
 * Server action for colorimetric checks. Spring injects the service bean named colorCheckService,
 * and getService returns it to the EOTServerAction base class.
 */
package com.meldavan.scm.gsp.base.colorcheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ColorCheckAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	/**
	 * Selected by bean name. Until this setter runs, getService returns null. The field is public,
	 * so the instance can also be replaced without going through this setter.
	 */
	@Autowired
	@Qualifier("colorCheckService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	@Override
	public EOTService getService() {
		return service;
	}
	public EOTService service;

}
