/*
 * Hibernate DAO registered as equipRecordDtlDao for EquipRecordDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for EquipRecordDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.equiprecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecordDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("equipRecordDtlDao")
public class EquipRecordDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EquipRecordDtlDao.class);

	@Override
	public Class getEntityClass() {
		return EquipRecordDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
