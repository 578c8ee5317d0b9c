/*
 * Hibernate DAO registered as suBackKeepRecordDao for SuBackKeepRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuBackKeepRecordService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.subackkeeprecord.domain.SuBackKeepRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suBackKeepRecordDao")
public class SuBackKeepRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuBackKeepRecordDao.class);

	@Override
	public Class getEntityClass() {
		return SuBackKeepRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
