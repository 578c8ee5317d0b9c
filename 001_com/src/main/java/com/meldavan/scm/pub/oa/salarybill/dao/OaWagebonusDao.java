/*
 * Hibernate DAO registered as oaWagebonusDao for OaWagebonus; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaWagebonusService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.salarybill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaWagebonusDao")
public class OaWagebonusDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaWagebonusDao.class);

	@Override
	public Class getEntityClass() {
		return OaWagebonus.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
