/*
 * Server action for the detail rows that only holds the service bean saComsPresDtlService,
 * injected through setService. It declares no command methods, so any request handling comes from
 * EOTServerAction.
 */
package com.meldavan.scm.sa.base.sacomspres.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaComsPresDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaComsPresDtlAction.class);
    
    /**
     * Public field, also returned by getService, and set by Spring injection.
     */
    public EOTService service;
    

	
	public EOTService getService() {
		return service;
	}
	/**
	 * 综合赠策略明细的实现
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier(value = "saComsPresDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	 
	
	
}
