/*
 * Hibernate DAO registered as trMoveOrderDao for TrMoveOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrMoveOrderService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.order.trmoveorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trMoveOrderDao")
public class TrMoveOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrMoveOrderDao.class);

	@Override
	public Class getEntityClass() {
		return TrMoveOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
