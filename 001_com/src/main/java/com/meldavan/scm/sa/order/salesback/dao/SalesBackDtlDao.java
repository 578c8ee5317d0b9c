/*
 * Hibernate DAO registered as salesBackDtlDao for SalesBackDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SalesBackDtlService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.salesback.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesBackDtlDao")
public class SalesBackDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesBackDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SalesBackDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
