/*
 * Hibernate DAO registered as oaPjmageDao for OaPjmage; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaPjmageService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.projectmage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaPjmageDao")
public class OaPjmageDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaPjmageDao.class);

	@Override
	public Class getEntityClass() {
		return OaPjmage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
