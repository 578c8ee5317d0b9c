/*
 * Registers this server action as a Spring component and gives it the service bean named
 * "etCustomService". It adds no behaviour beyond exposing that service.
 */
package com.meldavan.scm.gsp.entrust.custom.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EtCustomAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EtCustomAction.class);

	public EOTService service;
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks one EOTService bean by name; without it, injection would be ambiguous if
	 * several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("etCustomService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
