/*
 * Transactional service bean named saSettleAccountService whose only state of its own is the DAO.
 * Spring injects the saSettleAccountDao bean into the setter, so getDao returns the DAO that works
 * on SaAccount records.
 */
package com.meldavan.scm.sa.base.sasettleaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 结算账户service
 */
@Service ("saSettleAccountService" )
@Transactional
public class SaSettleAccountService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SaSettleAccountService.class);
	// Typed as the generic EOTDao interface, so only its contract is visible here.
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saSettleAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
