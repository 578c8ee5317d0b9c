/*
 * Hibernate DAO registered as trainDao for Train; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for TrainService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.train.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.train.domain.Train;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainDao")
public class TrainDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainDao.class);

	@Override
	public Class getEntityClass() {
		return Train.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
