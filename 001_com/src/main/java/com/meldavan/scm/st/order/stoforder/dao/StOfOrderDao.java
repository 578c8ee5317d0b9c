/*
 * Hibernate DAO registered as stOfOrderDao for StOfOrder; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StOfOrderService, which asks for it by name.
 */
package com.meldavan.scm.st.order.stoforder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stOfOrderDao")
public class StOfOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StOfOrderDao.class);

	@Override
	public Class getEntityClass() {
		return StOfOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
