/*
 * Hibernate DAO registered as sahighRecordDao for SahighRecord; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SahighRecordService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.sahighqx.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("sahighRecordDao")
public class SahighRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SahighRecordDao.class);

	@Override
	public Class getEntityClass() {
		return SahighRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
