/*
 * Hibernate DAO registered as retLossOrderDao for StLossOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for RetLossOrderService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.retailloss.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retLossOrderDao")
public class RetLossOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetLossOrderDao.class);

	@Override
	public Class getEntityClass() {
		return StLossOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
