/*
 * Hibernate DAO registered as oaResignDao for OaResign; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaResignService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.resign.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.resign.domain.OaResign;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaResignDao")
public class OaResignDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaResignDao.class);

	@Override
	public Class getEntityClass() {
		return OaResign.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
