/*
 * Hibernate DAO registered as salesOrderDeliveryDao for SalesOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesOrderDeliveryService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesOrderDeliveryDao")
public class SalesOrderDeliveryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesOrderDeliveryDao.class);

	@Override
	public Class getEntityClass() {
		return SalesOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
