/*
 * Hibernate DAO registered as trainInfoDtlDao for TrainInfoDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrainInfoDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.traininfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfoDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainInfoDtlDao")
public class TrainInfoDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainInfoDtlDao.class);

	@Override
	public Class getEntityClass() {
		return TrainInfoDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
