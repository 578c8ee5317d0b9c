/*
 * Hibernate DAO registered as vehicleDao for Vehicle; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for VehicleService, which asks for it by name.
 */
package com.meldavan.scm.tr.base.vehicle.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("vehicleDao")
public class VehicleDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(VehicleDao.class);

	@Override
	public Class getEntityClass() {
		return Vehicle.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
