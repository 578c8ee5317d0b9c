/*
 * Transactional Spring service registered as "suSetRelationService" for SuSetRelationAction. It
 * extends SuService and exposes the DAO bean "suSetRelationDao" through getDao.
 */
package com.meldavan.scm.su.order.susetrelation.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suSetRelationService")
@Transactional
public class SuSetRelationService extends SuService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is set by qualifier-based setter injection, so getDao returns null until Spring has
	 * called this method.
	 */
	@Autowired
	@Qualifier("suSetRelationDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

    private Logger logger = LoggerFactory.getLogger(SuSetRelationService.class) ;
}
