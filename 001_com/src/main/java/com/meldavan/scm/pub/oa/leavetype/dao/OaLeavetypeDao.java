/*
 * Hibernate DAO registered as oaLeavetypeDao for OaLeavetype; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaLeavetypeService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.leavetype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaLeavetypeDao")
public class OaLeavetypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaLeavetypeDao.class);

	@Override
	public Class getEntityClass() {
		return OaLeavetype.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
