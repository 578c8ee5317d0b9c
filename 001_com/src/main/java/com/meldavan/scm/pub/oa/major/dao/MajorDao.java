/*
 * Hibernate DAO registered as majorDao for Major; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for MajorService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.major.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.major.domain.Major;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("majorDao")
public class MajorDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MajorDao.class);

	@Override
	public Class getEntityClass() {
		return Major.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
