/*
 * Hibernate DAO registered as planStoreKeepDtlDao for PlanPhysicConserveDtl; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for PlanStoreKeepDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.planstore.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("planStoreKeepDtlDao")
public class PlanStoreKeepDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlanStoreKeepDtlDao.class);

	@Override
	public Class getEntityClass() {
		return PlanPhysicConserveDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
