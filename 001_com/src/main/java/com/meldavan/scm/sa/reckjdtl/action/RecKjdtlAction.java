/*
 * Spring component that hands the EOTServerAction base the EOTService bean named recKjdtlService
 * through setService, and adds no request handling of its own.
 */
package com.meldavan.scm.sa.reckjdtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RecKjdtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(RecKjdtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	/**
	 * Injection goes through this setter, so the qualifier must keep matching the service bean's
	 * registered name.
	 */
	@Autowired
	@Qualifier("recKjdtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
