/*
 * Spring component extending EOTServerAction that carries one EOTService, injected through
 * setService from the bean named salerRangeService. The public field and the getter both return
 * that same reference, and a missing bean stops the application context from starting.
 */
package com.meldavan.scm.sa.base.salerRange.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销售范围
 */
@Component
public class SalerRangeAction extends EOTServerAction {

	private static final long serialVersionUID = 1L; 
	
	Logger logger = Logger.getLogger(SalerRangeAction.class);
	
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salerRangeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
