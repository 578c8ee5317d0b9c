/*
 * A transactional service bean built on ZwService that holds the EOTDao registered as
 * "costingPriceDefDao" and returns it from getDao(). Its bean name "costingPriceDefService" is the
 * one CostingPriceDefAction asks for, so both names must change together.
 */
package com.meldavan.scm.zw.base.costingpricedef.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.zw.service.ZwService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/***
 * 
 *<p>描述： 价格定义 </p>
 *
 */
@Service("costingPriceDefService")
@Transactional
public class CostingPriceDefService extends ZwService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the DAO by bean name instead of by type alone.
	 */
	@Autowired
	@Qualifier("costingPriceDefDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(CostingPriceDefService.class);

	
}
