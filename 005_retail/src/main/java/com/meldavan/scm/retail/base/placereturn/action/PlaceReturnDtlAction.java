/*
 * Server action for place-return detail rows that only holds the service bean named
 * "placeReturnDtlService". It declares no request handlers of its own, so any handling comes from
 * EOTServerAction.
 */
package com.meldavan.scm.retail.base.placereturn.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceReturnDtlAction extends EOTServerAction {
	
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlaceReturnDtlAction.class);
	/**
	 * The service is public and also reachable through its getter and setter.
	 */
	public EOTService  service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("placeReturnDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}	

	
}
