/*
 * Hibernate DAO registered as medConserRecordDao for MedConserRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedConserRecordService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medconserrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medConserRecordDao")
public class MedConserRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedConserRecordDao.class);

	@Override
	public Class getEntityClass() {
		return MedConserRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
