/*
 * Spring component action that holds the EOTService registered as currentCreditService, so calls
 * through this action reach that service.
 */
package com.meldavan.scm.pub.credit.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component

public class CurrentCreditAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(CurrentCreditAction.class);
		
    public EOTService service;

    public EOTService getService() {
    	return service;
    }
    
    /**
     * Injection happens through this setter, so the field stays null if the object is built
     * outside Spring.
     */
    @Autowired
    @Qualifier("currentCreditService")
    public void setService(EOTService service) {
    	this.service = service;
    }
    
}
