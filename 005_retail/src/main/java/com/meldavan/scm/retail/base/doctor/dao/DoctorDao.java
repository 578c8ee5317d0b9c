/*
 * Hibernate DAO registered as doctorDao for Doctor; the generic finders of AbstractEOTDao work on
 * the entity getEntityClass names. Written for DoctorService, which asks for it by name.
 */
package com.meldavan.scm.retail.base.doctor.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("doctorDao")
public class DoctorDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DoctorDao.class);

	@Override
	public Class getEntityClass() {
		return Doctor.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
