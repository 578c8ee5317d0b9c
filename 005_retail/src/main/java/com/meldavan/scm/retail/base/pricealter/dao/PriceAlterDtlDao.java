/*
 * Hibernate DAO registered as priceAlterDtlDao for PriceAlterDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PriceAlterDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.pricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("priceAlterDtlDao")
public class PriceAlterDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PriceAlterDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PriceAlterDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
