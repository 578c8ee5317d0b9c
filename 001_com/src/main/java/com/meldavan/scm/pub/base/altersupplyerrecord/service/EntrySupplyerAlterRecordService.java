/*
 * Spring service for supplier-change records. The class-level @Transactional runs each public
 * method in a Spring transaction, and its only state is the DAO passed to setDao.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调供应商记录 Service
 */
@Service("entrySupplyerAlterRecordService")
@Transactional
public class EntrySupplyerAlterRecordService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier picks the bean named entrySupplyerAlterRecordDao, and getDao returns whatever
	 * was injected here, which is null until setDao has run.
	 */
	@Autowired
	@Qualifier("entrySupplyerAlterRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(EntrySupplyerAlterRecordService.class);	

}
