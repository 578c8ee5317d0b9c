/*
 * Transactional Spring service registered as reqSupplyDtlService. It only holds the DAO injected
 * as reqSupplyDtlDao, exposes it through getDao, and adds no methods of its own to RetailService.
 */
package com.meldavan.scm.retail.base.reqsupply.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("reqSupplyDtlService")
@Transactional
public class ReqSupplyDtlService extends RetailService {

	Logger logger = Logger.getLogger(ReqSupplyDtlService.class); 
	
    private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("reqSupplyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}    
}
