/*
 * Hibernate DAO registered as saPresentOutDao for SaPresentOut; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaPresentOutService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sapresentout.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saPresentOutDao")
public class SaPresentOutDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaPresentOutDao.class);

	@Override
	public Class getEntityClass() {
		return SaPresentOut.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
