/*
 * Hibernate DAO registered as saMapForbidDao for SaMapForbid; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaMapForbidService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.samapforbid.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saMapForbidDao")
public class SaMapForbidDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaMapForbidDao.class);

	@Override
	public Class getEntityClass() {
		return SaMapForbid.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
