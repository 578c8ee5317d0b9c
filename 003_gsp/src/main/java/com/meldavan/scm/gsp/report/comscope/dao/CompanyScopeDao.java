/*
 * Hibernate DAO registered as companyScopeDao for CompanyScope; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CompanyScopeService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.report.comscope.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("companyScopeDao")
public class CompanyScopeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompanyScopeDao.class);

	@Override
	public Class getEntityClass() {
		return CompanyScope.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
