/*
 * Hibernate DAO registered as oaLeavewagesDao for OaLeavewages; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaLeavewagesService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.leavetype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaLeavewagesDao")
public class OaLeavewagesDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaLeavewagesDao.class);

	@Override
	public Class getEntityClass() {
		return OaLeavewages.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
