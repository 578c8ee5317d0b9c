/*
 * Hibernate DAO registered as salesReceiveDtlDao for SalesShippingDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesReceiveDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.salesreceive.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesReceiveDtlDao")
public class SalesReceiveDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesReceiveDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SalesShippingDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
