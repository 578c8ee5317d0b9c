/*
 * Spring component that gives the platform's server action layer the reservation-class service.
 * The service is injected through the setter by the bean name resaClassService, which is the name
 * that ResaClassService registers under.
 */
package com.meldavan.scm.retail.base.resaclass.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ResaClassAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ResaClassAction.class);
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}
	
	@Autowired
	@Qualifier(value = "resaClassService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
