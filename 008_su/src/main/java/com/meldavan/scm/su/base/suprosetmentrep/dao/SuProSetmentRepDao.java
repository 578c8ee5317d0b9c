/*
 * Hibernate DAO registered as suProSetmentRepDao for SuProSetmentRep; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProSetmentRepService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.base.suprosetmentrep.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProSetmentRepDao")
public class SuProSetmentRepDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProSetmentRepDao.class);

	@Override
	public Class getEntityClass() {
		return SuProSetmentRep.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
