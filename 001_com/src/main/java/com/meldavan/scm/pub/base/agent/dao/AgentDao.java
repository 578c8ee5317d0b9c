/*
 * Hibernate DAO registered as agentDao for Agent; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for AgentService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.agent.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.agent.domain.Agent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("agentDao")
public class AgentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AgentDao.class);

	@Override
	public Class getEntityClass() {
		return Agent.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
