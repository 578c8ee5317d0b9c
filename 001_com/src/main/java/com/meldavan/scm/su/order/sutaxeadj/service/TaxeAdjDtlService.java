/*
 * Service for tax-rate adjustment detail rows that adds nothing to AbstractEOTService beyond its
 * DAO, which Spring injects from the "taxeAdjDtlDao" bean through setDao.
 */
package com.meldavan.scm.su.order.sutaxeadj.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 税率调整单明细信息 Service
 */
@Service("taxeAdjDtlService")
@Transactional
public class TaxeAdjDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(TaxeAdjDtlService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("taxeAdjDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
