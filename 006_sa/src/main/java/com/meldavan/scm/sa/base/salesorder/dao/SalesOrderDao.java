/*
 * Hibernate DAO registered as salesOrderDao for SalesOrder; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SalesOrderService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.salesorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesOrderDao")
public class SalesOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesOrderDao.class);

	@Override
	public Class getEntityClass() {
		return SalesOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
