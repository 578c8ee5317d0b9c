/*
 * Hibernate DAO registered as saComsPresDtlDao for SaComsPresDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaComsPresDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sacomspres.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saComsPresDtlDao")
public class SaComsPresDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaComsPresDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaComsPresDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
