/*
 * Spring service bean registered as goodsAccountService and transactional at class level; its only
 * own logic is holding the DAO injected under the goodsAccountDao qualifier and exposing it
 * through getDao to the inherited service code.
 */
package com.meldavan.scm.st.base.goodsaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service入口
 */
@Service("goodsAccountService")
@Transactional
public class GoodsAccountService extends AbstractEOTService {
	Logger logger = Logger.getLogger(GoodsAccountService.class);

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

}
