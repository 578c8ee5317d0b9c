/*
 * Hibernate DAO registered as trainPlanDao for TrainPlan; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for TrainPlanService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.trainplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainPlanDao")
public class TrainPlanDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainPlanDao.class);

	@Override
	public Class getEntityClass() {
		return TrainPlan.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
