/*
 * Hibernate DAO registered as saBlurPresDao for SaBlurPres; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SaBlurPresService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.sablurpres.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sablurpres.domain.SaBlurPres;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saBlurPresDao")
public class SaBlurPresDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaBlurPresDao.class);

	@Override
	public Class getEntityClass() {
		return SaBlurPres.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
