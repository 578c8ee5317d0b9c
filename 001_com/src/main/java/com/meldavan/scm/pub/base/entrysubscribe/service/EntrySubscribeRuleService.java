/*
 * Spring service bean for entry subscribe rule headers, with every public method run in a
 * transaction; all behaviour comes from PubService, which reaches storage through the DAO returned
 * by getDao.
 */
package com.meldavan.scm.pub.base.entrysubscribe.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entrySubscribeRuleService")
@Transactional
public class EntrySubscribeRuleService extends PubService {
	Logger logger = Logger.getLogger(EntrySubscribeRuleService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injected with the bean named entrySubscribeRuleDao, which is not the detail DAO used by
	 * EntrySubscribeRuleDtlService.
	 */
	@Autowired
	@Qualifier("entrySubscribeRuleDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
