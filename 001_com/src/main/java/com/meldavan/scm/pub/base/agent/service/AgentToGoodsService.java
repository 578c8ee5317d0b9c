/*
 * Spring service bean agentToGoodsService that runs in a class-level transaction. It adds nothing
 * to PubService beyond the EOTDao injected under the qualifier agentToGoodsDao and returned by
 * getDao.
 */
package com.meldavan.scm.pub.base.agent.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("agentToGoodsService")
@Transactional
public class AgentToGoodsService extends PubService {
	Logger logger = Logger.getLogger(AgentToGoodsService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects agentToGoodsDao among the several EOTDao beans.
	 */
	@Autowired
	@Qualifier("agentToGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
