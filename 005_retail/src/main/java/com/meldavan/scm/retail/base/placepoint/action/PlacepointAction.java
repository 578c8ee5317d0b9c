/*
 * Server action for place points whose behaviour comes from EOTServerAction together with the
 * EOTService that Spring injects through setService.
 */
package com.meldavan.scm.retail.base.placepoint.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlacepointAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlacepointAction.class);
 	
  	public EOTService service;
  	
    public EOTService getService() {
        return service;
    }
    /**
     * The qualifier picks the bean registered as placepointService, which is the PlacepointService
     * declared with that name.
     */
    @Autowired
    @Qualifier("placepointService")
    public void setService(EOTService service) {
        this.service = service;
    }
    
}
