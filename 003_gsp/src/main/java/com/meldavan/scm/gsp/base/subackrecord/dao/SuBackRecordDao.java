/*
 * Hibernate DAO registered as suBackRecordDao for SuBackRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuBackRecordService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.subackrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.subackrecord.domain.SuBackRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suBackRecordDao")
public class SuBackRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuBackRecordDao.class);

	@Override
	public Class getEntityClass() {
		return SuBackRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
