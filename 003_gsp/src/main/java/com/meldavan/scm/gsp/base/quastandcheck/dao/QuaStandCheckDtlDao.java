/*
 * Hibernate DAO registered as quaStandCheckDtlDao for QuaStandCheckDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QuaStandCheckDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.quastandcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaStandCheckDtlDao")
public class QuaStandCheckDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaStandCheckDtlDao.class);

	@Override
	public Class getEntityClass() {
		return QuaStandCheckDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
