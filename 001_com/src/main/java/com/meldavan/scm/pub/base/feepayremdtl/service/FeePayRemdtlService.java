/*
 * Spring transactional service for FeePayRemdtl records that adds no logic of its own and only
 * hands the base service the DAO bean named feePayRemdtlDao.
 */
package com.meldavan.scm.pub.base.feepayremdtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feePayRemdtlService")
@Transactional
public class FeePayRemdtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(FeePayRemdtlService.class);
	private EOTDao dao ; 

	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	
	/**
	 * Injection is by qualifier, so a bean named feePayRemdtlDao must exist; until it is set,
	 * getDao returns null.
	 */
	@Autowired
	@Qualifier("feePayRemdtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
