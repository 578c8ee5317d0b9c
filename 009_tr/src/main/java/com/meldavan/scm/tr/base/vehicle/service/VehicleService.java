/*
 * Transactional Spring service, registered as vehicleService, that extends TrService and keeps the
 * EOTDao injected under the bean name vehicleDao.
 */
package com.meldavan.scm.tr.base.vehicle.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * VehicleAction looks this bean up by this exact name, so renaming it breaks that injection.
 */
@Service("vehicleService")
@Transactional
public class VehicleService extends TrService {

	private EOTDao dao;

	/**
	 * @return the dao
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * @param dao
	 *            the dao to set
	 */

	@Autowired
	@Qualifier("vehicleDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(VehicleService.class);

	
	
}
