/*
 * Hibernate DAO registered as driverDao for Driver; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for DriverService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.driver.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.driver.domain.Driver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("driverDao")
public class DriverDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DriverDao.class);

	@Override
	public Class getEntityClass() {
		return Driver.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
