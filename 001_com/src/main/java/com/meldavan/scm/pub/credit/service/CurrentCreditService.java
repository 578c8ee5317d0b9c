/*
 * Defines the Spring service bean currentCreditService, which runs in transactions and adds no
 * logic of its own; it only hands the inherited service code the DAO that Spring injects under the
 * qualifier currentCreditDao.
 */
package com.meldavan.scm.pub.credit.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * CurrentCredit Service
 */
@Service("currentCreditService")
@Transactional
public class CurrentCreditService extends AbstractEOTService {

	Logger logger = Logger.getLogger(CurrentCreditService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring calls this setter with the currentCreditDao bean, and getDao returns null until it
	 * does.
	 */
	@Autowired
	@Qualifier("currentCreditDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
