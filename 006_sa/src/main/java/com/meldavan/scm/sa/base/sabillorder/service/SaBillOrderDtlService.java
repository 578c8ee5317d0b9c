/*
 * Spring service bean named saBillOrderDtlService that extends SaService and holds the
 * detail-table DAO, which is injected by qualifier and handed out through getDao. Because of the
 * class-level @Transactional, every public method of the bean runs inside a Spring-managed
 * transaction.
 */
package com.meldavan.scm.sa.base.sabillorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SaBillOrderDtl 明细表-业务服务层
*/
@Service("saBillOrderDtlService")
@Transactional
public class SaBillOrderDtlService extends SaService {
	
	/**
	 * The logger is package-visible and per instance, and nothing in this class writes to it.
	 */
	Logger logger=Logger.getLogger(SaBillOrderDtlService.class);
	private EOTDao dao;	
	public EOTDao getDao(){
		return dao;
	}
	/**
	 * Setter injection with the qualifier picks the DAO bean registered as saBillOrderDtlDao, so
	 * this service gets the detail DAO and not another EOTDao bean.
	 */
	@Autowired
	@Qualifier("saBillOrderDtlDao")
	public void setDao(EOTDao dao){
		this.dao=dao;
	}
	
	
		
}
