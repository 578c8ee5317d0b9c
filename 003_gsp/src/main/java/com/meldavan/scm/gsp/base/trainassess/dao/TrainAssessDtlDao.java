/*
 * Hibernate DAO registered as trainAssessDtlDao for TrainAssessDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrainAssessDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.trainassess.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssessDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainAssessDtlDao")
public class TrainAssessDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainAssessDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TrainAssessDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
