/*
 * Transactional Spring service registered as licenseClassDtlService, the name the detail action's
 * qualifier asks for, holding the EOTDao bean licenseClassDtlDao for the detail table.
 */
package com.meldavan.scm.gsp.base.licenseclass.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("licenseClassDtlService")
@Transactional
public class LicenseClassDtlService extends GspService {

	Logger logger = Logger.getLogger(LicenseClassDtlService.class);
	private EOTDao dao;
	
	public LicenseClassDtlService() {
		super();
		
	}
	
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * The DAO arrives through this setter, so the licenseClassDtlDao qualifier decides which
	 * table-specific EOTDao the service works against.
	 */
	@Autowired
	@Qualifier("licenseClassDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
