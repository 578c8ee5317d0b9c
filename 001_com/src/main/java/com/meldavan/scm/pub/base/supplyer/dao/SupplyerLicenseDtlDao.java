/*
 * Hibernate DAO registered as supplyerLicenseDtlDao for SupplyerLicenseDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyerLicenseDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerLicenseDtlDao")
public class SupplyerLicenseDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerLicenseDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyerLicenseDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
