/*
 * Hibernate DAO registered as salesOrderDtlDao for SalesOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesOrderDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.salesorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesOrderDtlDao")
public class SalesOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SalesOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
