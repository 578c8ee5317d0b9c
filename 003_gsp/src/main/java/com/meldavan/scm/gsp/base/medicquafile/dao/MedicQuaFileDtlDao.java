/*
 * Hibernate DAO registered as medicQuaFileDtlDao for MedicQuaFileDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedicQuaFileDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medicquafile.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medicQuaFileDtlDao")
public class MedicQuaFileDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedicQuaFileDtlDao.class);

	@Override
	public Class getEntityClass() {
		return MedicQuaFileDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
