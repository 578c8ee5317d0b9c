/*
 * Hibernate DAO registered as companyLicenseControlDtlDao for CompanyLicenseControlDtl; the
 * generic finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * CompanyLicenseControlDtlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControlDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("companyLicenseControlDtlDao")
public class CompanyLicenseControlDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompanyLicenseControlDtlDao.class);

	@Override
	public Class getEntityClass() {
		return CompanyLicenseControlDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
