/*
 * Hibernate DAO registered as priceTypeDao for PriceType; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PriceTypeService, which asks for it by
 * name.
 */
package com.meldavan.scm.price.base.pricetype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("priceTypeDao")
public class PriceTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PriceTypeDao.class);

	@Override
	public Class getEntityClass() {
		return PriceType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
