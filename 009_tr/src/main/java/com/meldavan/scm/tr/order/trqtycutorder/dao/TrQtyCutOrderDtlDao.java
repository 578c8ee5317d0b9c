/*
 * Hibernate DAO registered as trQtyCutOrderDtlDao for TrQtyCutOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrQtyCutOrderDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.tr.order.trqtycutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trQtyCutOrderDtlDao")
public class TrQtyCutOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrQtyCutOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TrQtyCutOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
