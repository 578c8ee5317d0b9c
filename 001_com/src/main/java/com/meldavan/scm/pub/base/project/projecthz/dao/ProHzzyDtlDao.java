/*
 * Hibernate DAO registered as proHzzyDtlDao for ProHzzyDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ProHzzyDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.project.projecthz.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzzyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proHzzyDtlDao")
public class ProHzzyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProHzzyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ProHzzyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
