/*
 * Hibernate DAO registered as lpSuhighmoneyDtlDao for LpSuhighmoneyDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for LpSuhighmoneyDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lpSuhighmoneyDtlDao")
public class LpSuhighmoneyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpSuhighmoneyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return LpSuhighmoneyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
