/*
 * Hibernate DAO registered as trainInfoQryDao for TrainInfoQry; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for TrainInfoQryService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.trainqry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainInfoQry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainInfoQryDao")
public class TrainInfoQryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainInfoQryDao.class);

	@Override
	public Class getEntityClass() {
		return TrainInfoQry.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
