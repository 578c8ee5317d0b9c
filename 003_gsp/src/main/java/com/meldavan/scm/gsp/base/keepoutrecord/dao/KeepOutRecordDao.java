/*
 * Hibernate DAO registered as keepOutRecordDao for KeepOutRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for KeepOutRecordService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("keepOutRecordDao")
public class KeepOutRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(KeepOutRecordDao.class);

	@Override
	public Class getEntityClass() {
		return KeepOutRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
