/*
 * Hibernate DAO registered as sahighDtlDao for SahighDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SahighDtlService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.sahighqx.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("sahighDtlDao")
public class SahighDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SahighDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SahighDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
