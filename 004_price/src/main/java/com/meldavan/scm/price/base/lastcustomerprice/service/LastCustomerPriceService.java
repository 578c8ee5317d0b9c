/*
 * Transactional service bean registered as lastCustomerPriceService, the name
 * LastCustomerPriceAction's qualifier requests. It adds nothing to PriceService except supplying
 * the DAO bean named lastCustomerPriceDao through the overridden getDao.
 */
package com.meldavan.scm.price.base.lastcustomerprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 上次给客户报价Service类
 */
@Service("lastCustomerPriceService")
@Transactional
public class LastCustomerPriceService extends PriceService {

	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is set only by this setter, so getDao returns null until Spring has wired the bean.
	 */
	@Autowired
	@Qualifier("lastCustomerPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
    private Logger logger = LoggerFactory.getLogger(LastCustomerPriceService.class);
}
