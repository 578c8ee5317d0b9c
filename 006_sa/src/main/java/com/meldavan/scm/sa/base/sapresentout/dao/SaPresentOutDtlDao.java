/*
 * Hibernate DAO registered as saPresentOutDtlDao for SaPresentOutDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaPresentOutDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.sapresentout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saPresentOutDtlDao")
public class SaPresentOutDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaPresentOutDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaPresentOutDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
