/*
 * Exposes the high-rate server service to the platform action layer: Spring creates the component
 * and injects the bean named highRateService through setService, and getService hands back that
 * same instance.
 */
package com.meldavan.scm.sa.base.highrate.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class HighRateAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(HighRateAction.class);

	public HighRateAction() {
		super();
	}

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Until Spring calls this, both the field and getService are null.
	 */
	@Autowired
	@Qualifier("highRateService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
