/*
 * Spring service registered as companyLicenseControlService, matching the qualifier in the header
 * action. It adds nothing to GspService beyond the companyLicenseControlDao bean, which is
 * injected by setDao and returned by getDao. Its public methods run in transactions.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公司营业单证控制
 */
@Service("companyLicenseControlService")
@Transactional
public class CompanyLicenseControlService extends GspService {
	Logger logger = Logger.getLogger(CompanyLicenseControlService.class);
	public CompanyLicenseControlService() {
		super();
	}

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("companyLicenseControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;


}
