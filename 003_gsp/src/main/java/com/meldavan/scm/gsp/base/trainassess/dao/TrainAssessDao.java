/*
 * Hibernate DAO registered as trainAssessDao for TrainAssess; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrainAssessService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.trainassess.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainAssessDao")
public class TrainAssessDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainAssessDao.class);

	@Override
	public Class getEntityClass() {
		return TrainAssess.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
