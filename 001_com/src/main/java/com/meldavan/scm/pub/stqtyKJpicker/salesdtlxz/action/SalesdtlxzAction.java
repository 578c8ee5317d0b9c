/*
 * Registers a Spring component that carries the EOTService bean qualified as salesdtlxzService.
 * The container injects that bean through the setter, and all other behaviour comes from
 * EOTServerAction.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesdtlxzAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalesdtlxzAction.class); 

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Injection goes through this setter rather than the field, so the public field stays null
	 * until Spring calls it.
	 */
	@Autowired
	@Qualifier("salesdtlxzService")
	public void setService(EOTService service) {
		this.service = service; 
	}
}
