/*
 * A Spring service bean named "noDiscountGoodsService" that inherits its behaviour from SaService
 * and is transactional for every public method. It declares no business methods of its own and
 * only holds the DAO it is given.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * NoDiscountGoods业务逻辑实现类
 */
@Service("noDiscountGoodsService")
@Transactional
public class NoDiscountGoodsService extends SaService{

	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The DAO is chosen by the "noDiscountGoodsDao" bean name, so a bean with that name must exist
	 * in the context or startup fails.
	 */
	@Autowired
	@Qualifier("noDiscountGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger= LoggerFactory.getLogger(NoDiscountGoodsService.class);

}
