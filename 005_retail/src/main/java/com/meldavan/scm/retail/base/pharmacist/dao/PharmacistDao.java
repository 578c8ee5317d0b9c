/*
 * Hibernate DAO registered as pharmacistDao for Pharmacist; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PharmacistService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.pharmacist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("pharmacistDao")
public class PharmacistDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PharmacistDao.class);

	@Override
	public Class getEntityClass() {
		return Pharmacist.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
