/*
 * A Spring component extending EOTServerAction that carries one EOTService. Spring injects it
 * through the setter using the bean named emHealthyService. It is reachable through the public
 * field and through getService.
 */
package com.meldavan.scm.gsp.base.emhealthy.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EmHealthyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
 
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("emHealthyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
