/*
 * Hibernate DAO registered as prescriptionDao for Prescription; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PrescriptionService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.prescription.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("prescriptionDao")
public class PrescriptionDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PrescriptionDao.class);

	@Override
	public Class getEntityClass() {
		return Prescription.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
