/*
 * Hibernate DAO registered as trCompanyDao for Company; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for TrCompanyService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.trcompany.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.company.domain.Company;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trCompanyDao")
public class TrCompanyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrCompanyDao.class);

	@Override
	public Class getEntityClass() {
		return Company.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
