/*
 * Server-side action for the config set module whose only job is to hand out the service bean
 * named configSetService. Spring injects that bean through setService, and until then getService
 * returns null.
 */
package com.meldavan.scm.pub.base.configset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ConfigSetAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    
    public EOTService service;
    
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("configSetService") 
	public void setService(EOTService service) {
		this.service = service;
	}
    
    private Logger logger=LoggerFactory.getLogger(ConfigSetAction.class);
}
