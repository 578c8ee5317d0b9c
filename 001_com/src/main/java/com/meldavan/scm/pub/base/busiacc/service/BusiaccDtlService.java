/*
 * Spring service, registered as busiaccDtlService, that runs the inherited PubService operations
 * for detail rows inside transactions. getDao hands PubService the DAO bean named busiaccDtlDao,
 * which Spring injects through setDao and which stays null until then.
 */
package com.meldavan.scm.pub.base.busiacc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("busiaccDtlService")
@Transactional
public class BusiaccDtlService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Picks the busiaccDtlDao bean by name, so the detail service never receives the master DAO.
	 */
	@Autowired
	@Qualifier("busiaccDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(BusiaccDtlService.class);

}
