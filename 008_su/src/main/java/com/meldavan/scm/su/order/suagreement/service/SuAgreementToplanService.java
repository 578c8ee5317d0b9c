/*
 * Spring-managed transactional service bean whose only contribution to the inherited
 * AbstractEOTService behaviour is its data-access object. That DAO is injected by bean name
 * through the setter and returned by getDao.
 */
package com.meldavan.scm.su.order.suagreement.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suAgreementToplanService")
@Transactional
public class SuAgreementToplanService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SuAgreementToplanService.class);
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the DAO bean by its name rather than by type alone.
	 */
	@Autowired
	@Qualifier("suAgreementToplanDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
	

	
}
