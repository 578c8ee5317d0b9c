/*
 * Hibernate DAO registered as salesShippingDtlAnalyseDao for SalesShippingDtl; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * SalesShippingDtlAnalyseService, which asks for it by name.
 */
package com.meldavan.scm.su.base.goodsanalyse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesShippingDtlAnalyseDao")
public class SalesShippingDtlAnalyseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesShippingDtlAnalyseDao.class);

	@Override
	public Class getEntityClass() {
		return SalesShippingDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
