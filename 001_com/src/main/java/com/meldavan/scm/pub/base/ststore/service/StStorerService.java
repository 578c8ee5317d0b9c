/*
 * Transactional service for storer records, registered as stStorerService for the action to use.
 * Every public method runs in a Spring transaction, and persistence calls go to the DAO bean named
 * stStorerDao.
 */
package com.meldavan.scm.pub.base.ststore.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stStorerService")
@Transactional
public class StStorerService extends AbstractEOTService {

	Logger logger = Logger.getLogger(StStorerService.class);

	/**
	 * Set by Spring through setDao; typed as the platform interface rather than the concrete DAO.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stStorerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
