/*
 * Spring service registered as "tiedSaleService". Its work comes from AbstractEOTService; this
 * class supplies only the DAO. Class-level @Transactional wraps its public methods in Spring
 * transactions.
 */
package com.meldavan.scm.retail.base.tiedsale.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tiedSaleService")
@Transactional
public class TiedSaleService extends AbstractEOTService {
	Logger logger=Logger.getLogger(TiedSaleService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier picks the EOTDao bean named "tiedSaleDao".
	 */
	@Autowired
	@Qualifier("tiedSaleDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
