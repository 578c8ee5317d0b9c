/*
 * Hibernate DAO registered as medicConserFileDao for MedicConserFile; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicConserFileService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicconserfile.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicConserFileDao")
public class MedicConserFileDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicConserFileDao.class);

	@Override
	public Class getEntityClass() {
		return MedicConserFile.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
