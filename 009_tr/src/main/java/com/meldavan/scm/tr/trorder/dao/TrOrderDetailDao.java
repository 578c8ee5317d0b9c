/*
 * Hibernate DAO registered as trOrderDetailDao for TrOrderDetail; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrOrderDetailService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.trorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trOrderDetailDao")
public class TrOrderDetailDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrOrderDetailDao.class);

	@Override
	public Class getEntityClass() {
		return TrOrderDetail.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
