/*
 * Spring component serving as the hospital module's server action; it takes the hospitalService
 * bean through its setter and returns it from getService.
 */
package com.meldavan.scm.pub.base.hospital.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class HospitalAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier binds this action to the bean named hospitalService, so renaming that bean
	 * breaks injection.
	 */
	@Autowired
	@Qualifier("hospitalService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
