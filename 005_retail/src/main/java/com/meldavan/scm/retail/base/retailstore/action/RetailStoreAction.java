/*
 * Spring component that exposes retail-store operations through the base server action. Its only
 * dependency is the service bean named "retailStoreService", which is RetailStoreService.
 */
package com.meldavan.scm.retail.base.retailstore.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetailStoreAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(RetailStoreAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected by bean name, so a second EOTService bean of the same type cannot make the wiring
	 * ambiguous.
	 */
	@Autowired
	@Qualifier("retailStoreService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

}
