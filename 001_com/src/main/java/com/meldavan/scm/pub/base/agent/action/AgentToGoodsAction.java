/*
 * Server action bound to the agentToGoodsService bean; it defines no handlers of its own and
 * exposes that service only through getService.
 */
package com.meldavan.scm.pub.base.agent.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AgentToGoodsAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(AgentToGoodsAction.class);
    public EOTService service;
    
    public EOTService getService() {
		return service;
	}


	/**
	 * The qualifier selects agentToGoodsService; the public service field is null until Spring
	 * calls this setter.
	 */
	@Autowired
	@Qualifier("agentToGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
