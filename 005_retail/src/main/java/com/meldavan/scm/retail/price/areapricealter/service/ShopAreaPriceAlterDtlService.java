/*
 * Spring transactional service bean that holds the DAO qualified as shopAreaPriceAlterDtlDao for
 * detail lines of an area price change; it adds no operations of its own beyond that DAO.
 */
package com.meldavan.scm.retail.price.areapricealter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("shopAreaPriceAlterDtlService")
@Transactional
public class ShopAreaPriceAlterDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(ShopAreaPriceAlterDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {

		return dao;
	}
	/**
	 * Spring injects the bean by the qualifier name here, so renaming that DAO bean must be
	 * mirrored in this string.
	 */
	@Autowired
	@Qualifier("shopAreaPriceAlterDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
