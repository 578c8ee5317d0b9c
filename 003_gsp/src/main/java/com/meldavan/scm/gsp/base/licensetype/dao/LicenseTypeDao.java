/*
 * Hibernate DAO registered as licenseTypeDao for LicenseType; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for LicenseTypeService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.licensetype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("licenseTypeDao")
public class LicenseTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LicenseTypeDao.class);

	@Override
	public Class getEntityClass() {
		return LicenseType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
