/*
 * Hibernate DAO registered as companyLicenseDtlDao for CompanyLicenseDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CompanyLicenseDtlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.comlicense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("companyLicenseDtlDao")
public class CompanyLicenseDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompanyLicenseDtlDao.class);

	@Override
	public Class getEntityClass() {
		return CompanyLicenseDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
