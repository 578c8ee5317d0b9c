/*
 * Hibernate DAO registered as trainAssessQryDao for TrainAssessQry; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrainAssessQryService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.trainqry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainAssessQry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainAssessQryDao")
public class TrainAssessQryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainAssessQryDao.class);

	@Override
	public Class getEntityClass() {
		return TrainAssessQry.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
