/*
 * Hibernate DAO registered as trainInfoDao for TrainInfo; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for TrainInfoService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.traininfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainInfoDao")
public class TrainInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainInfoDao.class);

	@Override
	public Class getEntityClass() {
		return TrainInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
