/*
 * Transactional Spring service registered as "planStoreKeepDtlService" for plan detail rows; it
 * adds no business methods to AbstractEOTService and only holds the "planStoreKeepDtlDao" bean,
 * injected through setDao and returned by getDao.
 */
package com.meldavan.scm.gsp.base.planstore.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("planStoreKeepDtlService")
@Transactional
public class PlanStoreKeepDtlService extends AbstractEOTService{
 
    Logger logger = Logger.getLogger(PlanStoreKeepDtlService.class);
     
    private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("planStoreKeepDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	 
}
