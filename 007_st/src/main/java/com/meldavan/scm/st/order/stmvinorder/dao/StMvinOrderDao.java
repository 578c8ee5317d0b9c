/*
 * Hibernate DAO registered as stMvinOrderDao for StMvinOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StMvinOrderService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.order.stmvinorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stMvinOrderDao")
public class StMvinOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StMvinOrderDao.class);

	@Override
	public Class getEntityClass() {
		return StMvinOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
