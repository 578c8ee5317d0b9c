/*
 * Transactional Spring service registered as licenseClassService, the name the header action's
 * qualifier asks for, holding the EOTDao bean licenseClassDao for header records.
 */
package com.meldavan.scm.gsp.base.licenseclass.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("licenseClassService")
@Transactional
public class LicenseClassService extends GspService {

	Logger logger = Logger.getLogger(LicenseClassService.class);
	private EOTDao dao;
	
	public LicenseClassService() {
		super();
		
	}
	
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * The DAO arrives by setter injection, and the licenseClassDao qualifier picks the header DAO
	 * out of the several EOTDao beans available.
	 */
	@Autowired
	@Qualifier("licenseClassDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
