/*
 * Hibernate DAO registered as saPresentInDtlDao for SaPresentInDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaPresentInDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sapresentin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saPresentInDtlDao")
public class SaPresentInDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaPresentInDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaPresentInDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
