/*
 * Hibernate DAO registered as salesPriceAdjDtlDao for SalesPriceAdjDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesPriceAdjDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.price.base.salespriceadj.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesPriceAdjDtlDao")
public class SalesPriceAdjDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesPriceAdjDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SalesPriceAdjDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
