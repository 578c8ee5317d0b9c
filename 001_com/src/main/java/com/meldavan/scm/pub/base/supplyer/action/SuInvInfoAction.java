/*
 * Server action for supplier invoice info requests that declares no operations of its own, so all
 * handling comes from EOTServerAction acting through the service injected below.
 */
package com.meldavan.scm.pub.base.supplyer.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuInvInfoAction extends EOTServerAction{

	
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	} 
	
	/**
	 * Spring injects the bean named suInvInfoService here; the field stays null until this setter
	 * runs.
	 */
	@Autowired
	@Qualifier("suInvInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
    private Logger logger = LoggerFactory.getLogger(SuInvInfoAction.class);

	
}
