/*
 * Hibernate DAO registered as suPriceAlterDao for SuPriceAlter; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuPriceAlterService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.suPriceAlter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suPriceAlterDao")
public class SuPriceAlterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuPriceAlterDao.class);

	@Override
	public Class getEntityClass() {
		return SuPriceAlter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
