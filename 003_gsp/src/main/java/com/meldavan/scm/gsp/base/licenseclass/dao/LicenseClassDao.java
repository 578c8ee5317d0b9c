/*
 * Hibernate DAO registered as licenseClassDao for LicenseClass; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for LicenseClassService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.licenseclass.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("licenseClassDao")
public class LicenseClassDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LicenseClassDao.class);

	@Override
	public Class getEntityClass() {
		return LicenseClass.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
