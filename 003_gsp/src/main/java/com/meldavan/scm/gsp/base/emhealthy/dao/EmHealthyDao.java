/*
 * Hibernate DAO registered as emHealthyDao for EmHealthy; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for EmHealthyService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.emhealthy.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.emhealthy.domain.EmHealthy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("emHealthyDao")
public class EmHealthyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EmHealthyDao.class);

	@Override
	public Class getEntityClass() {
		return EmHealthy.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
