/*
 * Transactional service bean agentToConsigneeService that links a consignee row to its agent and
 * stores it through the EOTDao injected as agentToConsigneeDao. Unlike the agent and goods
 * services, it extends AbstractEOTService rather than PubService.
 */
package com.meldavan.scm.pub.base.agent.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("agentToConsigneeService")
@Transactional
public class AgentToConsigneeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(AgentToConsigneeService.class);
	private EOTDao dao;

	public EOTDao getDao() {

		return dao;
	}

	@Autowired
	@Qualifier("agentToConsigneeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * A null agentToConsignee is ignored without error. Otherwise the agent is set before save, so
	 * the stored row already carries the link, and the save runs inside the class-level
	 * transaction.
	 */
	public void newAgentToConsignee(AgentToConsignee agentToConsignee,Agent agent){
		if(agentToConsignee!=null){
			agentToConsignee.setAgent(agent);
			if (agent != null) agentToConsignee.setAgentid(agent.getAgentid());
			this.getDao().save(agentToConsignee);
		}
	}
}
