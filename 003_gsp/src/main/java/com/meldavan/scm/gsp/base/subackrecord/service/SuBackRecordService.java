/*
 * Spring-managed, transactional service for supplier return records; its behaviour comes from
 * PubService, and this class only supplies the DAO bean named suBackRecordDao.
 */
package com.meldavan.scm.gsp.base.subackrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suBackRecordService")
@Transactional
public class SuBackRecordService extends PubService {

	/**
	 * Holds the injected DAO, which stays null until Spring calls setDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suBackRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
