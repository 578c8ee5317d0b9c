/*
 * Server-side action that Spring creates as a component and wires to the EOTService bean named
 * poutpackageService. It only holds that service and exposes it.
 */
package com.meldavan.scm.product.poutpackage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PoutpackageAction extends EOTServerAction {
   	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PoutpackageAction.class);
	
	public EOTService service; //定义service
	
	public EOTService getService() 
	{
		return this.service;
	}
	
	/**
	 * The qualifier selects the bean by name, so no other EOTService bean can be injected here.
	 * Startup fails if poutpackageService is absent.
	 */
	@Autowired	
	@Qualifier("poutpackageService")	
	public void setService(EOTService service) {
		this.service = service;
	}
}
