/*
 * Server-side action for doctor records that keeps one EOTService, the bean named doctorService,
 * which Spring injects through setService and getService returns.
 */
package com.meldavan.scm.retail.base.doctor.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DoctorAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(DoctorAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the bean by name, so renaming doctorService breaks this injection at
	 * startup.
	 */
	@Autowired
	@Qualifier("doctorService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
