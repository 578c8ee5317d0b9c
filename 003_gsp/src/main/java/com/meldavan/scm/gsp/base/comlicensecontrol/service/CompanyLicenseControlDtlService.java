/*
 * Spring service registered as companyLicenseControlDtlService, the name the detail action's
 * qualifier asks for. It adds nothing to GspService except the DAO bean
 * companyLicenseControlDtlDao, which is injected through setDao and returned by getDao. Its public
 * methods run inside Spring transactions.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("companyLicenseControlDtlService")
@Transactional
public class CompanyLicenseControlDtlService extends GspService {

	public CompanyLicenseControlDtlService() {
		super();
	}

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("companyLicenseControlDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlDtlService.class);

}
