/*
 * Transactional service registered as pharmacistService, which the pharmacist action receives. Its
 * only local state is the EOTDao bean named pharmacistDao, injected through the setter; the
 * AbstractEOTService base class supplies the operations that use it, each running inside a Spring
 * transaction.
 */
package com.meldavan.scm.retail.base.pharmacist.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pharmacistService")
@Transactional
public class PharmacistService extends AbstractEOTService{
	
	Logger logger = Logger.getLogger(PharmacistService.class);
	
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
	@Qualifier("pharmacistDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
