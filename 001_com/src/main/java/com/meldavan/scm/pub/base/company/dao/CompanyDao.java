/*
 * Hibernate DAO registered as companyDao for Company; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CompanyService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.company.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.company.domain.Company;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("companyDao")
public class CompanyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompanyDao.class);

	@Override
	public Class getEntityClass() {
		return Company.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
