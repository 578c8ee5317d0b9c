/*
 * Server action component for employee sign records. It holds only the service bean named
 * empSignRecordService, injected through its setter, and declares no handlers of its own.
 */
package com.meldavan.scm.pub.base.signrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EmpSignRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EmpSignRecordAction.class);
	
	/**
	 * The field is public and also has a getter and setter; all three refer to the same reference.
	 */
	public EOTService service;
	
	

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("empSignRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
