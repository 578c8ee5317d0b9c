/*
 * Hibernate DAO registered as suPriceAlterDtlDao for SuPriceAlterDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuPriceAlterDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.order.suPriceAlter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suPriceAlterDtlDao")
public class SuPriceAlterDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuPriceAlterDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuPriceAlterDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
