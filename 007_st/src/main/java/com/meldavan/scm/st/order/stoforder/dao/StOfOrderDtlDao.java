/*
 * Hibernate DAO registered as stOfOrderDtlDao for StOfOrderDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StOfOrderDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.st.order.stoforder.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stOfOrderDtlDao")
public class StOfOrderDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StOfOrderDtlDao.class);

	@Override
	public Class getEntityClass() {
		return StOfOrderDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
