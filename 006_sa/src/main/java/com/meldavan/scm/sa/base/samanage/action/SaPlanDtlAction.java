/*
 * Spring component for server actions that holds the EOTService bean named saPlanDtlService,
 * injected through setService and returned by getService.
 */
package com.meldavan.scm.sa.base.samanage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaPlanDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaPlanDtlAction.class);

	/**
	 * Public and also settable through setService; it stays null until Spring has finished
	 * injecting the bean.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("saPlanDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
