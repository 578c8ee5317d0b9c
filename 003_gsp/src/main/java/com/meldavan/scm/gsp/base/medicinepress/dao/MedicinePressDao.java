/*
 * Hibernate DAO registered as medicinePressDao for MedicinePress; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicinePressService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicinepress.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicinePressDao")
public class MedicinePressDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicinePressDao.class);

	@Override
	public Class getEntityClass() {
		return MedicinePress.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
