/*
 * Hibernate DAO registered as stMvinOrderDtlDao for StMvinOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StMvinOrderDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.order.stmvinorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stMvinOrderDtlDao")
public class StMvinOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StMvinOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return StMvinOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
