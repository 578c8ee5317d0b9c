/*
 * Server action for the trCompany module that hands its work to the service bean named
 * trCompanyService, injected through the setter.
 */
package com.meldavan.scm.pub.base.trcompany.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrCompanyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(TrCompanyAction.class);

	/**
	 * The field is public, so it can be replaced directly; getService returns whatever was
	 * assigned last.
	 */
	public EOTService service;
	

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "trCompanyService")
	public void setService(EOTService service) {
		this.service = service;
	}



}
