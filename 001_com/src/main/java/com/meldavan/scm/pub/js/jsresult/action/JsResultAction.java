/*
 * Server action component whose only state is the service Spring injects through setService,
 * picking the bean named jsResultService by qualifier. Callers reach that service through
 * getService.
 */
package com.meldavan.scm.pub.js.jsresult.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component   
public class JsResultAction extends EOTServerAction {    
	private static final long serialVersionUID = 1L;
    Logger logger=Logger.getLogger(JsResultAction.class);
    /**
     * Public and filled by setter injection, so it is null until Spring wires the component.
     */
    public EOTService service;

	public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("jsResultService") 
	public void setService(EOTService service) {
		this.service = service;
	}

}
