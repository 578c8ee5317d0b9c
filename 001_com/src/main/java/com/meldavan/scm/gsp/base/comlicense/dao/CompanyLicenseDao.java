/*
 * Hibernate DAO registered as companyLicenseDao for CompanyLicense; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CompanyLicenseService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.comlicense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("companyLicenseDao")
public class CompanyLicenseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompanyLicenseDao.class);

	@Override
	public Class getEntityClass() {
		return CompanyLicense.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
