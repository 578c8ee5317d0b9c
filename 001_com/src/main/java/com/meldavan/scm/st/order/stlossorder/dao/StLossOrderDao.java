/*
 * Hibernate DAO registered as stLossOrderDao for StLossOrder; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StLossOrderService, which asks for it by name.
 */
package com.meldavan.scm.st.order.stlossorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stLossOrderDao")
public class StLossOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StLossOrderDao.class);

	@Override
	public Class getEntityClass() {
		return StLossOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
