/*
 * Spring service bean for goods costing prices whose only state of its own is the EOTDao injected
 * under the bean name skGoodsCostingPriceDao. Its operations come from AbstractEOTService, and
 * getDao exposes the injected DAO.
 */
package com.meldavan.scm.zw.goodscost.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("skGoodsCostingPriceService")
@Transactional
public class SkGoodsCostingPriceService extends AbstractEOTService{

	Logger logger = Logger.getLogger(SkGoodsCostingPriceService.class);

	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier picks the DAO bean registered under this name instead of matching on the
	 * EOTDao type alone.
	 */
	@Autowired
	@Qualifier("skGoodsCostingPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
}
