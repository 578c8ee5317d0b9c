/*
 * Hibernate DAO registered as medicQuaFileDao for MedicQuaFile; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicQuaFileService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicquafile.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicQuaFileDao")
public class MedicQuaFileDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicQuaFileDao.class);

	@Override
	public Class getEntityClass() {
		return MedicQuaFile.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
