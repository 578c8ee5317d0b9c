/*
 * Hibernate DAO registered as suProPayPlanDtlDao for SuProPayPlanDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProPayPlanDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.base.supropayplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProPayPlanDtlDao")
public class SuProPayPlanDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProPayPlanDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuProPayPlanDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
