/*
 * Hibernate DAO registered as quaCheckDtlDao for QuaCheckDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QuaCheckDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.quacheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheckDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaCheckDtlDao")
public class QuaCheckDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaCheckDtlDao.class);

	@Override
	public Class getEntityClass() {
		return QuaCheckDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
