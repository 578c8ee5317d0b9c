/*
 * Hibernate DAO registered as oaOutstorageDao for OaOutstorage; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaOutstorageService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.outbound.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaOutstorageDao")
public class OaOutstorageDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaOutstorageDao.class);

	@Override
	public Class getEntityClass() {
		return OaOutstorage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
