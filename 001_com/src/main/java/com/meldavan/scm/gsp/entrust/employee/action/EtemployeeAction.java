/*
 * Spring component that holds the service bean named "etemployeeService" and hands it out through
 * getService; everything else it does comes from EOTServerAction.
 */
package com.meldavan.scm.gsp.entrust.employee.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EtemployeeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger =  Logger.getLogger(EtemployeeAction.class);
	
	public EtemployeeAction() {
	}
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection is by bean name, so renaming the service bean breaks the wiring when the Spring
	 * context starts.
	 */
	@Autowired
	@Qualifier("etemployeeService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
