/*
 * Hibernate DAO registered as medicineRejectDao for MedicineReject; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicineRejectService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicinereject.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicineRejectDao")
public class MedicineRejectDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicineRejectDao.class);

	@Override
	public Class getEntityClass() {
		return MedicineReject.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
