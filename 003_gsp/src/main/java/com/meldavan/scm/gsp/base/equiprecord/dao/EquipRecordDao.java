/*
 * Hibernate DAO registered as equipRecordDao for EquipRecord; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for EquipRecordService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.equiprecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("equipRecordDao")
public class EquipRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EquipRecordDao.class);

	@Override
	public Class getEntityClass() {
		return EquipRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
