/*
 * Hibernate DAO registered as wmsYhRecordDao for WmsYhRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for WmsYhRecordService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.wmsyhrecord.domain.WmsYhRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("wmsYhRecordDao")
public class WmsYhRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(WmsYhRecordDao.class);

	@Override
	public Class getEntityClass() {
		return WmsYhRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
