/*
 * Spring bean "salerRangeService" whose public methods run in transactions. Its only state is the
 * EOTDao injected through setDao, chosen by the qualifier "salerRangeDao" so the matching bean is
 * used when several EOTDao beans exist.
 */
package com.meldavan.scm.sa.base.salerRange.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salerRangeService")
@Transactional
public class SalerRangeService extends AbstractEOTService
	{
	Logger logger = Logger.getLogger(SalerRangeService.class);
	/**
	 * dao对象
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("salerRangeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
