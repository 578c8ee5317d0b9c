/*
 * Spring-managed server action that hands a service to the base action. Setter injection picks the
 * bean named "supplyEntrustService".
 */
package com.meldavan.scm.pub.base.supplyerEntrust.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyEntrustAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(SupplyEntrustAction.class);
	
	/**
	 * Public field, but it is filled through the qualified setter below.
	 */
	public EOTService service;
	
	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service the service to set
	 */
	@Autowired
    @Qualifier("supplyEntrustService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
}
