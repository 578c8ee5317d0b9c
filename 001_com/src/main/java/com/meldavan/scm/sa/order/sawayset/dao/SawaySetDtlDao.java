/*
 * Hibernate DAO registered as sawaySetDtlDao for SawaySetDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SawaySetDtlService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sawayset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("sawaySetDtlDao")
public class SawaySetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SawaySetDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SawaySetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
