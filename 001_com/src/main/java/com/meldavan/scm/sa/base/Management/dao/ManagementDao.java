/*
 * Hibernate DAO registered as managementDao for Management; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ManagementService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.Management.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.Management.domain.Management;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("managementDao")
public class ManagementDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ManagementDao.class);

	@Override
	public Class getEntityClass() {
		return Management.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
