/*
 * Hibernate DAO registered as stInRecordHumDao for StInRecordHum; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StInRecordHumService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.stinrecordhum.domain.StInRecordHum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stInRecordHumDao")
public class StInRecordHumDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StInRecordHumDao.class);

	@Override
	public Class getEntityClass() {
		return StInRecordHum.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
