/*
 * Transactional Spring service for price list detail rows, registered as
 * "goodsPriceListDtlService" for GoodsPriceListDtlAction; its operations come from PriceService,
 * and it supplies the "goodsPriceListDtlDao" bean through the overridden getDao.
 */
package com.meldavan.scm.price.base.goodspricelist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 价格清单明细服务类
 */

@Service("goodsPriceListDtlService")
@Transactional
public class GoodsPriceListDtlService extends PriceService {
	/**
	 * Stays null until Spring calls setDao after construction.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsPriceListDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListDtlService.class);
}
