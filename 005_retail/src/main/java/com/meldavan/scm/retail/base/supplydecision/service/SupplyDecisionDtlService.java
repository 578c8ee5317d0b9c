/*
 * Spring service bean for the distribution-decision detail records. It extends RetailService, and
 * its only logic is to hold the DAO qualified as supplyDecisionDtlDao and return it from getDao().
 */
package com.meldavan.scm.retail.base.supplydecision.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配送决策细单Service类
 */
@Service("supplyDecisionDtlService")
@Transactional
public class SupplyDecisionDtlService extends RetailService {
	Logger logger = Logger.getLogger(SupplyDecisionDtlService.class);

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named supplyDecisionDtlDao through this setter, so getDao() returns
	 * null until injection has run.
	 */
	@Autowired
	@Qualifier("supplyDecisionDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
}
