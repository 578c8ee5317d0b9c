/*
 * Hibernate DAO registered as stLossOrderDtlDao for StLossOrderDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StLossOrderDtlService, which asks for it by name.
 */
package com.meldavan.scm.st.order.stlossorder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stLossOrderDtlDao")
public class StLossOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StLossOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return StLossOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
