/*
 * Transactional Spring service for price list headers, registered as "goodsPriceListService" for
 * GoodsPriceListAction; it inherits its operations from PriceService and returns the
 * "goodsPriceListDao" bean from getDao.
 */
package com.meldavan.scm.price.base.goodspricelist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 价格清单服务类
 */

@Service("goodsPriceListService")
@Transactional
public class GoodsPriceListService extends PriceService {
	Logger logger = Logger.getLogger(GoodsPriceListService.class);

	private EOTDao dao;

	/**
	 * Returns whatever setDao stored, which is null before injection.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsPriceListDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
