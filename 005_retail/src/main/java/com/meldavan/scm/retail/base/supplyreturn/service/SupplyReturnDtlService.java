/*
 * A transactional service bean that only holds a DAO. Spring injects the bean qualified
 * "supplyReturnDtlDao" through setDao, and getDao returns that same instance. Every public method
 * runs in a transaction because of the class-level annotation.
 */
package com.meldavan.scm.retail.base.supplyreturn.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyReturnDtlService")
@Transactional
public class SupplyReturnDtlService extends RetailService{
	Logger logger=Logger.getLogger(SupplyReturnDtlService.class);
	public EOTDao getDao() {
		return dao;
	}
	private EOTDao dao;

	@Autowired
	@Qualifier("supplyReturnDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
