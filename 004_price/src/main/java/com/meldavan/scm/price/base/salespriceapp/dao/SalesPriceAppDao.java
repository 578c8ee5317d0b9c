/*
 * Hibernate DAO registered as salesPriceAppDao for SalesPriceApp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesPriceAppService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.salespriceapp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesPriceAppDao")
public class SalesPriceAppDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesPriceAppDao.class);

	@Override
	public Class getEntityClass() {
		return SalesPriceApp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
