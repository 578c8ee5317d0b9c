/*
 * Service for customer-info detail rows with no logic of its own; it only holds the
 * saCustomerinfodtlDao bean for the inherited AbstractEOTService operations.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCustomerinfodtlService")
@Transactional
public class SaCustomerinfodtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SaCustomerinfodtlService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring injects the saCustomerinfodtlDao bean here.
	 */
	@Autowired
	@Qualifier("saCustomerinfodtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
