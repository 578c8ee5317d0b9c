/*
 * Spring bean "salerDtlService" whose public methods run in transactions. Its only state is the
 * EOTDao injected through setDao, chosen by the qualifier "salerDtlDao" so the matching bean is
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

@Service("salerDtlService")
@Transactional
public class SalerDtlService extends AbstractEOTService
	{
	Logger logger = Logger.getLogger(SalerDtlService.class);
	/**
	 * dao对象
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("salerDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
