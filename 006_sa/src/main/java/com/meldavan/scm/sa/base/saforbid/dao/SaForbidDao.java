/*
 * Hibernate DAO registered as saForbidDao for SaForbid; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for SaForbidService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.saforbid.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saForbidDao")
public class SaForbidDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaForbidDao.class);

	@Override
	public Class getEntityClass() {
		return SaForbid.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
