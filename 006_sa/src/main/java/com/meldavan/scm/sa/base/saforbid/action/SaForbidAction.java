/*
 * Spring component that gives the EOTServerAction base the EOTService bean named saForbidService,
 * which is SaForbidService in this document. The service field is public, so it can also be
 * assigned directly as well as through the injecting setter.
 */
package com.meldavan.scm.sa.base.saforbid.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>Title: SaForbidAction</p>
 */
@Component()
public class SaForbidAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaForbidAction.class);
	
	public EOTService service;
	  
    public EOTService getService() {
		return service;
	}
    
    @Autowired
	@Qualifier("saForbidService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
