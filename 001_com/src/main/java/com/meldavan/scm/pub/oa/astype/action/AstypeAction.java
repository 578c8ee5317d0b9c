/*
 * A Spring-managed server action for the astype module. Its only logic is holding the EOTService
 * bean named "astypeService", which is injected through the qualified setter.
 */
package com.meldavan.scm.pub.oa.astype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AstypeAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(AstypeAction.class);
	
	/**
	 * Filled by setService; being public, it can also be read without the getter.
	 */
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	
	/**
	 * @param service the service to set
	 */
	@Autowired
    @Qualifier("astypeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
