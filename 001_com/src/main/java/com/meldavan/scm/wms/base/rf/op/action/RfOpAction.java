/*
 * Exposes the service bean named rfOpService to the EOTServerAction request handling. Spring
 * injects it through setService, and getService returns it.
 */
package com.meldavan.scm.wms.base.rf.op.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RfOpAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	/**
	 * The field can also be set directly because it is public; it stays null until setService
	 * runs.
	 */
	public EOTService service;
    
    
    public EOTService getService() {
        return service;
    }
    
    @Autowired
    @Qualifier("rfOpService")
    public void setService(EOTService service) {
        this.service = service;
    }
    
    private Logger logger = LoggerFactory.getLogger(RfOpAction.class);
}
