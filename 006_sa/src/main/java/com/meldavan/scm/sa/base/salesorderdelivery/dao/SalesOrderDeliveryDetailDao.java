/*
 * Hibernate DAO registered as salesOrderDeliveryDetailDao for SalesOrderDeliveryDetail; the
 * generic finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * SalesOrderDeliveryDetailService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesOrderDeliveryDetailDao")
public class SalesOrderDeliveryDetailDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesOrderDeliveryDetailDao.class);

	@Override
	public Class getEntityClass() {
		return SalesOrderDeliveryDetail.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
