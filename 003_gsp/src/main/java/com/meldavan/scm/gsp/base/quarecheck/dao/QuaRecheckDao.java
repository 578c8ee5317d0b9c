/*
 * Hibernate DAO registered as quaRecheckDao for QuaRecheck; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for QuaRecheckService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.quarecheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("quaRecheckDao")
public class QuaRecheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QuaRecheckDao.class);

	@Override
	public Class getEntityClass() {
		return QuaRecheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
