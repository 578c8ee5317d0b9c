/*
 * Declares a Spring service bean named confRecService whose public methods run in transactions
 * because of the class-level annotation; its only own state is the EOTDao set through setDao.
 */
package com.meldavan.scm.pub.base.confrecmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("confRecService")
@Transactional
public class ConfRecService extends AbstractEOTService {

	Logger logger = Logger.getLogger(ConfRecService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the bean named confRecDao, so injection works even when several EOTDao
	 * beans exist.
	 */
	@Autowired
	@Qualifier("confRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	

}
