/*
 * Spring-managed service for SkToSt records that takes its behaviour from PubService. Its only
 * work is to hand PubService the DAO bean qualified as skToStDao, through the overridden getDao.
 */
package com.meldavan.scm.pub.base.stockaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("skToStService")
@Transactional
public class SkToStService extends PubService {
	
	Logger logger =  Logger.getLogger(SkToStService.class);

	/**
	 * Set by Spring through setDao and returned by getDao; it stays null until injection has run.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("skToStDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
