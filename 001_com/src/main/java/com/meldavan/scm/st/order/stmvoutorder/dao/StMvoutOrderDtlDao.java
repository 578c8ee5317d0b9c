/*
 * Hibernate DAO registered as stMvoutOrderDtlDao for StMvoutOrderDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StMvoutOrderDtlService, which asks for it by name.
 */
package com.meldavan.scm.st.order.stmvoutorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stMvoutOrderDtlDao")
public class StMvoutOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StMvoutOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return StMvoutOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
