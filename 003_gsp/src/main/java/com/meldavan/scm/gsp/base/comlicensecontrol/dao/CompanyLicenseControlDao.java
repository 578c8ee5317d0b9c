/*
 * Hibernate DAO registered as companyLicenseControlDao for CompanyLicenseControl; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * CompanyLicenseControlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("companyLicenseControlDao")
public class CompanyLicenseControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompanyLicenseControlDao.class);

	@Override
	public Class getEntityClass() {
		return CompanyLicenseControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
