/*
 * Hibernate DAO registered as equipCheckRecordDao for EquipCheckRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for EquipCheckRecordService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.equipcheckrecord.domain.EquipCheckRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("equipCheckRecordDao")
public class EquipCheckRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EquipCheckRecordDao.class);

	@Override
	public Class getEntityClass() {
		return EquipCheckRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
