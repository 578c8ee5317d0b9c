/*
 * Spring service bean, transactional at class level, holding the DAO registered as
 * skGoodsHisCostingPriceDao. It adds no methods of its own, so all of its behaviour comes from
 * AbstractEOTService working through the injected dao.
 */
package com.meldavan.scm.zw.goodshiscost.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("skGoodsHisCostingPriceService")
@Transactional
public class SkGoodsHisCostingPriceService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SkGoodsHisCostingPriceService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injection is required, so the Spring context fails to start if no bean with this qualifier
	 * exists.
	 */
	@Autowired(required = true)
	@Qualifier("skGoodsHisCostingPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
