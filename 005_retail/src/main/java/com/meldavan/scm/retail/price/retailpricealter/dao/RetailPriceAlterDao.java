/*
 * Hibernate DAO registered as retailPriceAlterDao for RetailPriceAlter; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RetailPriceAlterService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.price.retailpricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.retailpricealter.domain.RetailPriceAlter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retailPriceAlterDao")
public class RetailPriceAlterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailPriceAlterDao.class);

	@Override
	public Class getEntityClass() {
		return RetailPriceAlter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
