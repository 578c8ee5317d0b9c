/*
 * Holds the EOTService that the EOTServerAction base class uses for store-of-pharmacist requests.
 * Spring injects the bean named storeOfPharmacistService through the setter, so service is null
 * until wiring has finished.
 */
package com.meldavan.scm.retail.base.pharmacist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StoreOfPharmacistAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(StoreOfPharmacistAction.class);
	
	public EOTService service;
	
	
	/**
	 * @return 获得service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * Selecting by bean name is needed because every service here shares the EOTService type, so
	 * type alone would be ambiguous.
	 */
	@Autowired
	@Qualifier("storeOfPharmacistService")
	public void setService(EOTService service) {
		this.service = service;
	}

	

}
