/*
 * Hibernate DAO registered as saPlanDtlDao for SaPlanDtl; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SaPlanDtlService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.samanage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.samanage.domain.SaPlanDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saPlanDtlDao")
public class SaPlanDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaPlanDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaPlanDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
