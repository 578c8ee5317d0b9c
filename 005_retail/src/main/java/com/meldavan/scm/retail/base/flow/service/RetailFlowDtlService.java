/*
 * Spring service bean "retailFlowDtlService" for the retail flow detail table. It extends
 * RetailService and holds the EOTDao that Spring injects through setDao.
 */
package com.meldavan.scm.retail.base.flow.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 零售流程 - 流程单据明细表
 */
@Service("retailFlowDtlService")
@Transactional
public class RetailFlowDtlService extends RetailService {

    Logger logger = Logger.getLogger(RetailFlowDtlService.class);
    

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("retailFlowDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
