/*
 * Hibernate DAO registered as salesPriceAdjDao for SalesPriceAdj; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesPriceAdjService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.salespriceadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesPriceAdjDao")
public class SalesPriceAdjDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesPriceAdjDao.class);

	@Override
	public Class getEntityClass() {
		return SalesPriceAdj.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
