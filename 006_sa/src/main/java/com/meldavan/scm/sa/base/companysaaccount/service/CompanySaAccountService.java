/*
 * Transactional Spring service registered as companySaAccountService, the bean the action injects.
 * It holds the EOTDao registered as companySaAccountDao and otherwise relies on
 * AbstractEOTService.
 */
package com.meldavan.scm.sa.base.companysaaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SaAccount Service
 */
@Service("companySaAccountService")
@Transactional
public class CompanySaAccountService extends AbstractEOTService {

	Logger logger = Logger.getLogger(CompanySaAccountService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("companySaAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
