/*
 * Hibernate DAO registered as sahighDocDao for SahighDoc; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SahighDocService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.sahighqx.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("sahighDocDao")
public class SahighDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SahighDocDao.class);

	@Override
	public Class getEntityClass() {
		return SahighDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
