/*
 * Transactional service registered as suPriceInfoService that holds the DAO bean suPriceInfoDao
 * and exposes it through getDao. The class-level @Transactional wraps each public method in a
 * transaction, which gives the DAO's getCurrentSession a bound session.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SuPriceInfoService
 * 
 */
@Service("suPriceInfoService")
@Transactional
public class SuPriceInfoService extends AbstractEOTService  {
	
	  Logger logger = Logger.getLogger(SuPriceInfoService.class);

	private EOTDao dao;

    public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("suPriceInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
   
}
