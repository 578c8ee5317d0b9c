/*
 * Spring service for LowTmperGoods. The class-level @Transactional runs each public method in a
 * transaction, which is what the DAO's current-session calls rely on, and setDao injects the
 * lowTmperGoodsDao bean as the EOTDao that getDao returns.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lowTmperGoodsService")
@Transactional
public class LowTmperGoodsService extends AbstractEOTService {

	Logger logger = Logger.getLogger(LowTmperGoodsService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects LowTmperGoodsDao among all EOTDao beans.
	 */
	@Autowired
	@Qualifier("lowTmperGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
