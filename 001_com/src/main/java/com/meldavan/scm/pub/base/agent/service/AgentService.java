/*
 * Spring service bean named agentService that runs in a class-level transaction. It adds nothing
 * to PubService except holding the EOTDao injected under the qualifier agentDao and handing it out
 * through getDao.
 */
package com.meldavan.scm.pub.base.agent.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("agentService")
@Transactional
public class AgentService extends PubService {
	Logger logger = Logger.getLogger(AgentService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection picks the bean named agentDao, since several EOTDao beans exist across
	 * these services.
	 */
	@Autowired
	@Qualifier("agentDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
