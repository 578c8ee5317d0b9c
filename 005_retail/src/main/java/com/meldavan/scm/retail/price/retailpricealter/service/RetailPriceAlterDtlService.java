/*
 * Spring transactional service bean for price alteration detail rows; it adds no operations of its
 * own and only hands the base service the DAO injected under the qualifier retailPriceAlterDtlDao,
 * exposed through getDao.
 */
package com.meldavan.scm.retail.price.retailpricealter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="retailPriceAlterDtlService")
@Transactional
public class RetailPriceAlterDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(RetailPriceAlterDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("retailPriceAlterDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
