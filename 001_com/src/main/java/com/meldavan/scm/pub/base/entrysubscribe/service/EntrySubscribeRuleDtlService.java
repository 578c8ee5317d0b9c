/*
 * Spring service bean for the detail rows of an entry subscribe rule; its transactional operations
 * come from PubService, and this class only supplies the DAO they run against.
 */
package com.meldavan.scm.pub.base.entrysubscribe.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entrySubscribeRuleDtlService")
@Transactional
public class EntrySubscribeRuleDtlService extends PubService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the DAO bean named entrySubscribeRuleDtlDao here, and getDao returns null
	 * until that has happened.
	 */
	@Autowired
	@Qualifier("entrySubscribeRuleDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleDtlService.class);
}
