/*
 * Transactional service bean registered as priceTypeService, the name PriceTypeAction's qualifier
 * requests. It adds nothing to PriceService except supplying the DAO bean named priceTypeDao
 * through the overridden getDao.
 */
package com.meldavan.scm.price.base.pricetype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报价所属分类Service类
 */
@Service("priceTypeService")
@Transactional
public class PriceTypeService extends PriceService {

	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is set only by this setter, so getDao returns null until Spring has wired the bean.
	 */
	@Autowired
	@Qualifier("priceTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
    private Logger logger = LoggerFactory.getLogger(PriceTypeService.class);
}
