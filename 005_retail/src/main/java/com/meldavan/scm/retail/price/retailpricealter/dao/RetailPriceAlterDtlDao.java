/*
 * Hibernate DAO registered as retailPriceAlterDtlDao for RetailPriceAlterDtl; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * RetailPriceAlterDtlService, which asks for it by name.
 */
package com.meldavan.scm.retail.price.retailpricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlterDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retailPriceAlterDtlDao")
public class RetailPriceAlterDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailPriceAlterDtlDao.class);

	@Override
	public Class getEntityClass() {
		return RetailPriceAlterDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
