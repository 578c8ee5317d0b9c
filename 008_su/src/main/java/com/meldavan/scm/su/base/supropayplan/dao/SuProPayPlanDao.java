/*
 * Hibernate DAO registered as suProPayPlanDao for SuProPayPlan; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProPayPlanService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.base.supropayplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProPayPlanDao")
public class SuProPayPlanDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProPayPlanDao.class);

	@Override
	public Class getEntityClass() {
		return SuProPayPlan.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
