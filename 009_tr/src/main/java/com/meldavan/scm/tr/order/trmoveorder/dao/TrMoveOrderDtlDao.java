/*
 * Hibernate DAO registered as trMoveOrderDtlDao for TrMoveOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrMoveOrderDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.order.trmoveorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trMoveOrderDtlDao")
public class TrMoveOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrMoveOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TrMoveOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
