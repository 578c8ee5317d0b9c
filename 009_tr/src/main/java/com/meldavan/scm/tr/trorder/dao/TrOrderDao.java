/*
 * Hibernate DAO registered as trOrderDao for TrOrder; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for TrOrderService, which asks for it by name.
 */
package com.meldavan.scm.tr.trorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.trorder.domain.TrOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trOrderDao")
public class TrOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrOrderDao.class);

	@Override
	public Class getEntityClass() {
		return TrOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
