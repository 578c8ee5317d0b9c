/*
 * Hibernate DAO registered as priceAlterDao for PriceAlter; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PriceAlterService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.pricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("priceAlterDao")
public class PriceAlterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PriceAlterDao.class);

	@Override
	public Class getEntityClass() {
		return PriceAlter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
