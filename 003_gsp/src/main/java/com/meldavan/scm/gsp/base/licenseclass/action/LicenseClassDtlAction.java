/*
 * Spring component that joins the license class detail screen's server action to the service bean
 * named licenseClassDtlService, which arrives by setter injection and is returned from getService.
 */
package com.meldavan.scm.gsp.base.licenseclass.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LicenseClassDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LicenseClassDtlAction.class);
	
	public LicenseClassDtlAction() {
		super();
	}
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("licenseClassDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public EOTService service;
	
}
