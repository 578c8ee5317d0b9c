/*
 * Hibernate DAO registered as hospitalDao for Hospital; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for HospitalService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.hospital.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.hospital.domain.Hospital;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("hospitalDao")
public class HospitalDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(HospitalDao.class);

	@Override
	public Class getEntityClass() {
		return Hospital.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
