/*
 * Hibernate DAO registered as licenseClassDtlDao for LicenseClassDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for LicenseClassDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.licenseclass.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("licenseClassDtlDao")
public class LicenseClassDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LicenseClassDtlDao.class);

	@Override
	public Class getEntityClass() {
		return LicenseClassDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
