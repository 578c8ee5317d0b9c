/*
 * Hibernate DAO registered as goodsSaRecordDao for GoodsSaRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsSaRecordService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodssarecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsSaRecordDao")
public class GoodsSaRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsSaRecordDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsSaRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
