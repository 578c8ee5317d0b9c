/*
 * Server-side action for place supply records. Spring registers it as a component and, through the
 * setter, wires it to the service bean named placeSupplyService, which PlaceSupplyService
 * declares.
 */
package com.meldavan.scm.retail.base.placesupply.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceSupplyAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlaceSupplyAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier chooses one EOTService among several. If it stops matching the service's bean
	 * name, this required autowiring fails when the context starts.
	 */
	@Autowired
	@Qualifier("placeSupplyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
