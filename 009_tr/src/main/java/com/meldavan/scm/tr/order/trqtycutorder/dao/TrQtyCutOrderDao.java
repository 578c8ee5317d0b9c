/*
 * Hibernate DAO registered as trQtyCutOrderDao for TrQtyCutOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrQtyCutOrderService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.order.trqtycutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trQtyCutOrderDao")
public class TrQtyCutOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrQtyCutOrderDao.class);

	@Override
	public Class getEntityClass() {
		return TrQtyCutOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
