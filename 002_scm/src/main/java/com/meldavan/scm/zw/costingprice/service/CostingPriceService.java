/*
 * Spring transactional service for cost price rows. All behaviour comes from AbstractEOTService,
 * which works through the DAO injected here.
 */
package com.meldavan.scm.zw.costingprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 库存批次平均值表(CostingPrice)
 */
@Service("costingPriceService")
@Transactional()
public class CostingPriceService extends AbstractEOTService {
	Logger logger = org.apache.log4j.Logger.getLogger(CostingPriceService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean named costingPriceDao, so that bean must exist in the context.
	 */
	@Autowired
	@Qualifier(value = "costingPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
