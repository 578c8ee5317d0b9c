/*
 * Hibernate DAO registered as priceQueryDao for PriceQuery; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PriceQueryService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.pricequery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.pricequery.domain.PriceQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("priceQueryDao")
public class PriceQueryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PriceQueryDao.class);

	@Override
	public Class getEntityClass() {
		return PriceQuery.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
