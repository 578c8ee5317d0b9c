/*
 * Hibernate DAO registered as saBillOrderDao for SaBillOrder; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBillOrderService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sabillorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabillorder.domain.SaBillOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBillOrderDao")
public class SaBillOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBillOrderDao.class);

	@Override
	public Class getEntityClass() {
		return SaBillOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
