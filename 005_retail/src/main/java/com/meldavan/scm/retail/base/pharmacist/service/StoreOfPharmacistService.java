/*
 * Transactional service registered as storeOfPharmacistService. It wires the StoreOfPharmacistDao
 * bean by name, so the DAO's calls to the current session run inside the transaction that Spring
 * opens for each call made through the AbstractEOTService base.
 */
package com.meldavan.scm.retail.base.pharmacist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("storeOfPharmacistService")
@Transactional
public class StoreOfPharmacistService extends AbstractEOTService{
	
	Logger logger = Logger.getLogger(StoreOfPharmacistService.class);
	
	private EOTDao dao;

	/**
	 * @return 获得dao
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * @param dao 要设置的 dao
	 */
	@Autowired
	@Qualifier("storeOfPharmacistDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
