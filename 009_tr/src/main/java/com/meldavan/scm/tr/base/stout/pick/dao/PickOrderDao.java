/*
 * Hibernate DAO registered as pickOrderDao for PickOrder; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PickOrderService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.base.stout.pick.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("pickOrderDao")
public class PickOrderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PickOrderDao.class);

	@Override
	public Class getEntityClass() {
		return PickOrder.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
