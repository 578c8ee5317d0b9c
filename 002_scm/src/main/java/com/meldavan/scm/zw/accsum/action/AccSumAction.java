/*
 * Server action for account balances that holds the service Spring injects under the bean name
 * accSumService. It declares nothing beyond that service's getter and setter, so its behavior
 * comes from EOTServerAction working with the injected service.
 */
package com.meldavan.scm.zw.accsum.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 科目余额
 */
@Component
public class AccSumAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	
	Logger logger=Logger.getLogger(AccSumAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	} 
	@Autowired
	@Qualifier("accSumService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
}
