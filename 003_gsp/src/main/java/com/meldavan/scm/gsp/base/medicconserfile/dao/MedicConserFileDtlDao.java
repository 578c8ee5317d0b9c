/*
 * Hibernate DAO registered as medicConserFileDtlDao for MedicConserFileDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicConserFileDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicconserfile.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFileDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicConserFileDtlDao")
public class MedicConserFileDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicConserFileDtlDao.class);

	@Override
	public Class getEntityClass() {
		return MedicConserFileDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
