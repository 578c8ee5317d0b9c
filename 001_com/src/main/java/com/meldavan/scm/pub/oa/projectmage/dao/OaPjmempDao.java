/*
 * Hibernate DAO registered as oaPjmempDao for OaPjmemp; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaPjmempService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.projectmage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaPjmempDao")
public class OaPjmempDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaPjmempDao.class);

	@Override
	public Class getEntityClass() {
		return OaPjmemp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
