/*
 * Hibernate DAO registered as equipmentDao for Equipment; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EquipmentService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.equipment.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("equipmentDao")
public class EquipmentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EquipmentDao.class);

	@Override
	public Class getEntityClass() {
		return Equipment.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
