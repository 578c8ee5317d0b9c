/*
 * Exposes the service bean named finfeeDtlsjService to the EOTServerAction base through
 * getService, and declares no request handlers of its own.
 */
package com.meldavan.scm.pub.base.finfee.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FinfeeDtlsjAction  extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger  logger = Logger.getLogger(FinfeeDtlsjAction.class); 
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Spring calls this setter at startup with the bean registered under the finfeeDtlsjService
	 * name.
	 */
	@Autowired
	@Qualifier("finfeeDtlsjService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
