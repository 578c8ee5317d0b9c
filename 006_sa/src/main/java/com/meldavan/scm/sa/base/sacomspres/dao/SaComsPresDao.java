/*
 * Hibernate DAO registered as saComsPresDao for SaComsPres; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SaComsPresService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.sacomspres.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saComsPresDao")
public class SaComsPresDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaComsPresDao.class);

	@Override
	public Class getEntityClass() {
		return SaComsPres.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
