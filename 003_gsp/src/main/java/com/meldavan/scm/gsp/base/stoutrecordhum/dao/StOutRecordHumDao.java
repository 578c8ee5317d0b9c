/*
 * Hibernate DAO registered as stOutRecordHumDao for StOutRecordHum; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StOutRecordHumService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stOutRecordHumDao")
public class StOutRecordHumDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StOutRecordHumDao.class);

	@Override
	public Class getEntityClass() {
		return StOutRecordHum.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
