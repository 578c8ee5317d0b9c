/*
 * Spring component that joins the license class header screen's server action to the service bean
 * named licenseClassService, which arrives by setter injection and is returned from getService.
 */
package com.meldavan.scm.gsp.base.licenseclass.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LicenseClassAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LicenseClassAction.class);
	
	public LicenseClassAction() {
		super();
	}
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("licenseClassService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public EOTService service;
	
}
