/*
 * Hibernate DAO registered as suProSetmentRepDtlDao for SuProSetmentRepDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProSetmentRepDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.base.suprosetmentrep.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProSetmentRepDtlDao")
public class SuProSetmentRepDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProSetmentRepDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuProSetmentRepDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
