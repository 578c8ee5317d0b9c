/*
 * Spring service registered as goodsStAccountService, which is the name GoodsStAccountAction asks
 * for. The class-level @Transactional makes its public methods run inside Spring-managed
 * transactions.
 */
package com.meldavan.scm.st.base.goodsStAccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsStAccountService")
@Transactional
public class GoodsStAccountService extends AbstractEOTService{
	Logger logger = Logger.getLogger(GoodsStAccountService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Spring injects the DAO bean named goodsStAccountDao here, and getDao returns it.
	 */
	@Autowired()
	@Qualifier("goodsStAccountDao")
	public void setDao(EOTDao dao) {
		this.dao=dao;
	}
}
