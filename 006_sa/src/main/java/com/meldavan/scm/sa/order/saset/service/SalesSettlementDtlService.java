/*
 * Spring service bean, transactional on every public method, whose own code only holds the data
 * access object; the DAO registered as salesSettlementDtlDao is injected through setDao and
 * returned unchanged by getDao for the inherited service logic.
 */
package com.meldavan.scm.sa.order.saset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("all")
@Service("salesSettlementDtlService")
@Transactional
public class SalesSettlementDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SalesSettlementDtlService.class);
	
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("salesSettlementDtlDao")
	@Override
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
