/*
 * Spring service bean named entryCustomerAlterRecordService whose public methods run inside
 * transactions. It adds no logic of its own and only holds the injected data-access object, which
 * it exposes through getDao.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entryCustomerAlterRecordService")
@Transactional
public class EntryCustomerAlterRecordService extends PubService {
	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Spring injects the bean named entryCustomerAlterRecordDao here rather than choosing one by
	 * type, so the qualifier must match that bean's registered name.
	 */
	@Autowired
	@Qualifier("entryCustomerAlterRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
