/*
 * Hibernate DAO registered as planStoreKeepDao for PlanPhysicConserve; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlanStoreKeepService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.planstore.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("planStoreKeepDao")
public class PlanStoreKeepDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlanStoreKeepDao.class);

	@Override
	public Class getEntityClass() {
		return PlanPhysicConserve.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
