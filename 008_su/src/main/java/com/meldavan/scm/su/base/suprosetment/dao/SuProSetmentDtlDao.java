/*
 * Hibernate DAO registered as suProSetmentDtlDao for SuProSetmentDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProSetmentDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.base.suprosetment.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProSetmentDtlDao")
public class SuProSetmentDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProSetmentDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuProSetmentDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
