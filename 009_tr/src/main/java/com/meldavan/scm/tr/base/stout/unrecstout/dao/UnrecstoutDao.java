/*
 * Hibernate DAO registered as unrecstoutDao for TrOrderDetail; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for UnrecstoutService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("unrecstoutDao")
public class UnrecstoutDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(UnrecstoutDao.class);

	@Override
	public Class getEntityClass() {
		return TrOrderDetail.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
