/*
 * Hibernate DAO registered as saBusinessPlanDtlDao for SaBusinessPlanDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaBusinessPlanDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBusinessPlanDtlDao")
public class SaBusinessPlanDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBusinessPlanDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaBusinessPlanDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
