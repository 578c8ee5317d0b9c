/*
 * Spring-managed, transactional service for TransRecord data that adds no logic beyond
 * AbstractEOTService and only holds the DAO bean named transRecordDao.
 */
package com.meldavan.scm.gsp.report.transrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("transRecordService")
@Transactional
public class TransRecordService extends AbstractEOTService {
	Logger logger = Logger.getLogger(TransRecordService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO arrives through this setter, so dao stays null if the object is built outside Spring
	 * and setDao is never called.
	 */
	@Autowired
	@Qualifier("transRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
