/*
 * Hibernate DAO registered as matterRecordDao for MatterRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MatterRecordService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.matterrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("matterRecordDao")
public class MatterRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MatterRecordDao.class);

	@Override
	public Class getEntityClass() {
		return MatterRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
