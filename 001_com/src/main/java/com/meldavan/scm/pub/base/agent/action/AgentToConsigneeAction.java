/*
 * Server action that adds consignee entries for a client agent. newAgentToConsignee reads the
 * entity list and the agent from the request courier, passes each entry with that agent to the
 * injected service, then sends the same list back with a success result and an empty message.
 */
package com.meldavan.scm.pub.base.agent.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;
import com.meldavan.scm.pub.base.agent.service.AgentToConsigneeService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AgentToConsigneeAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(AgentToConsigneeAction.class);
    public EOTService service;
    
    public EOTService getService() {
		return service;
	}


	@Autowired
	@Qualifier("agentToConsigneeService")
	public void setService(EOTService service) {
		this.service = service;
	}

	//新增委托客户_收货人
	@SuppressWarnings("unchecked")
	public void newAgentToConsignee(){
		// Both parameters are cast unchecked; a missing entitys key gives a NullPointerException
		// at size, and an empty list makes no service calls yet still reports success.
		List<EOTEntity> entitys = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		Agent agent = (Agent)this.getReqCourier().getParamMap().get("agent");
		// Each element must be an AgentToConsignee and the injected service an
		// AgentToConsigneeService, otherwise a ClassCastException ends the loop.
		for(int i=0; i<entitys.size(); i++){
			AgentToConsignee am = (AgentToConsignee)entitys.get(i);
			((AgentToConsigneeService)this.service).newAgentToConsignee(am,agent);
		}
		this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		this.getRespCourier().getParamMap().put("message", "");

	}
}
