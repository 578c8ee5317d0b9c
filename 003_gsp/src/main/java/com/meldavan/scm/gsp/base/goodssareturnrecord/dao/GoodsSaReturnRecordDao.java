/*
 * Hibernate DAO registered as goodsSaReturnRecordDao for GoodsSaReturnRecord; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * GoodsSaReturnRecordService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsSaReturnRecordDao")
public class GoodsSaReturnRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsSaReturnRecordDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsSaReturnRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
