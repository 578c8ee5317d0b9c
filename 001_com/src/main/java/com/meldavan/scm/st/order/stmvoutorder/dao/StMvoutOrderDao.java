/*
 * Hibernate DAO registered as stMvoutOrderDao for StMvoutOrder; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StMvoutOrderService, which asks for it by name.
 */
package com.meldavan.scm.st.order.stmvoutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stMvoutOrderDao")
public class StMvoutOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StMvoutOrderDao.class);

	@Override
	public Class getEntityClass() {
		return StMvoutOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
