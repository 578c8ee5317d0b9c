/*
 * Holds the EOTService that the EOTServerAction base class uses for pharmacist requests. Spring
 * fills it through the setter with the bean named pharmacistService, so the field stays null until
 * the container has wired this component.
 */
package com.meldavan.scm.retail.base.pharmacist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PharmacistAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(PharmacistAction.class);
	
	public EOTService service;
	
	
	/**
	 * @return 获得service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the pharmacist service bean by name, since several EOTService beans
	 * exist and a bare Autowired could not choose between them.
	 */
	@Autowired
	@Qualifier("pharmacistService")
	public void setService(EOTService service) {
		this.service = service;
	}

	

}
