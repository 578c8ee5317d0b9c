/*
 * Server action for supplier personnel records; it adds no operations, so requests are handled by
 * inherited EOTServerAction behaviour through the service set below.
 */
package com.meldavan.scm.pub.base.supplyer.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerMansAction extends EOTServerAction{

	
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	} 
	
	/**
	 * Spring supplies the supplyerMansService bean here, and getService exposes it.
	 */
	@Autowired
	@Qualifier("supplyerMansService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
    private Logger logger = LoggerFactory.getLogger(SupplyerMansAction.class);

	
}
