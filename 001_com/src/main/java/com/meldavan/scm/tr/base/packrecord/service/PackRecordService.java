/*
 * Spring service bean named packRecordService that gives AbstractEOTService the EOTDao bean named
 * packRecordDao. Because of the class-level @Transactional, each public method runs in a
 * transaction.
 */
package com.meldavan.scm.tr.base.packrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 箱子记录
 *
 */
@Service("packRecordService")
@Transactional
public class PackRecordService extends AbstractEOTService {
	Logger logger = Logger.getLogger(PackRecordService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		// Null until Spring injects the DAO through setDao.
		return dao;
	}
	@Autowired
	@Qualifier("packRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
