/*
 * Server action bound to the agentService bean; it defines no handlers of its own and exposes that
 * service only through getService.
 */
package com.meldavan.scm.pub.base.agent.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AgentAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(AgentAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}


	/**
	 * Spring injects the agentService bean here; the public field stays null until then.
	 */
	@Autowired
	@Qualifier("agentService")
	public void setService(EOTService service) {
		this.service = service;
	}


}
