/*
 * Transactional Spring service registered as saFeeResultService, the name the action injects. It
 * only supplies the saFeeResultDao bean to AbstractEOTService, so every operation comes from
 * inherited code, with the class-level @Transactional marking them to run in a transaction.
 */
package com.meldavan.scm.sa.order.saFeeResult.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Spring Service Bean的标识.
@Service("saFeeResultService")
@Transactional
public class SaFeeResultService extends AbstractEOTService{

	Logger logger = Logger.getLogger(SaFeeResultService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier ties this service to the SaFeeResult DAO among all EOTDao beans.
	 */
	@Autowired
	@Qualifier("saFeeResultDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
