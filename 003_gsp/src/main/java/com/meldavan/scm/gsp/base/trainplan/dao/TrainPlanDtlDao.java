/*
 * Hibernate DAO registered as trainPlanDtlDao for TrainPlanDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrainPlanDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.trainplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainPlanDtlDao")
public class TrainPlanDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainPlanDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TrainPlanDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
