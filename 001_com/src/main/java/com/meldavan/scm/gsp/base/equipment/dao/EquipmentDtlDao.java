/*
 * Hibernate DAO registered as equipmentDtlDao for EquipmentDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EquipmentDtlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.equipment.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.equipment.domain.EquipmentDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("equipmentDtlDao")
public class EquipmentDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EquipmentDtlDao.class);

	@Override
	public Class getEntityClass() {
		return EquipmentDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
