/*
 * Hibernate DAO registered as medicinePressDtlDao for MedicinePressDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicinePressDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicinepress.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicinePressDtlDao")
public class MedicinePressDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicinePressDtlDao.class);

	@Override
	public Class getEntityClass() {
		return MedicinePressDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
