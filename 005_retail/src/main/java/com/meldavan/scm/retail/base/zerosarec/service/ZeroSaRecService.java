/*
 * ZeroSaRec service bean registered as zeroSaRecService, with class-level @Transactional so each
 * public method runs in a transaction. It adds no logic and only exposes its DAO.
 */
package com.meldavan.scm.retail.base.zerosarec.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zeroSaRecService")
@Transactional
public class ZeroSaRecService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ZeroSaRecService.class);

	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;

	public ZeroSaRecService() {
	}

	/**
	 * Setter injection supplies the bean named zeroSaRecDao; getDao returns null until Spring
	 * calls this.
	 */
	@Autowired
	@Qualifier("zeroSaRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
