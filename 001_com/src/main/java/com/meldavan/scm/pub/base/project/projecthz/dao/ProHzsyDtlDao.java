/*
 * Hibernate DAO registered as proHzsyDtlDao for ProHzsyDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ProHzsyDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.project.projecthz.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzsyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proHzsyDtlDao")
public class ProHzsyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProHzsyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ProHzsyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
