/*
 * Spring service "stockCalCostUseMMService" for StockCalCostUseMM, marked @Transactional at class
 * level. Its only own job is to supply the DAO through getDao, which AbstractEOTService uses.
 */
package com.meldavan.scm.pub.base.stockusemm.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A service object for StockCalCostUseMM entities.
 * 
 */
@Service("stockCalCostUseMMService")
@Transactional
public class StockCalCostUseMMService extends AbstractEOTService {

	Logger logger = Logger.getLogger(StockCalCostUseMMService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stockCalCostUseMMDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
