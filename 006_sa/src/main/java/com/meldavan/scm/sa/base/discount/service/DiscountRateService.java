/*
 * Transactional service layer for discount rates, registered as discountRateService, whose
 * behaviour comes from AbstractEOTService; it only supplies the EOTDao that Spring injects by
 * name.
 */
package com.meldavan.scm.sa.base.discount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *<pre>
 * 折扣率service层
 *</pre>
 */
@Service("discountRateService")
@Transactional
public class DiscountRateService extends AbstractEOTService {

	Logger logger = Logger.getLogger(DiscountRateService.class);
	
	private EOTDao dao;
 
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier wires in the DiscountRateDao bean named discountRateDao.
	 */
	@Autowired
	@Qualifier(value = "discountRateDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
