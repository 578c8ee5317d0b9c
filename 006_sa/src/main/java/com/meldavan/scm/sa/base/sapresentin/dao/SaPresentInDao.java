/*
 * Hibernate DAO registered as saPresentInDao for SaPresentIn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaPresentInService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.sapresentin.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saPresentInDao")
public class SaPresentInDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaPresentInDao.class);

	@Override
	public Class getEntityClass() {
		return SaPresentIn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
