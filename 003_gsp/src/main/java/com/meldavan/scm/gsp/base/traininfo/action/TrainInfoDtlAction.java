/*
 * Registers a server action bound to the "trainInfoDtlService" bean; any behaviour beyond holding
 * that service comes from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.traininfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrainInfoDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(TrainInfoDtlAction.class);
	
	public EOTService service;

	

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named trainInfoDtlService through this setter, and getService
	 * returns it.
	 */
	@Autowired
	@Qualifier("trainInfoDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
