/*
 * Spring service bean named saBillOrderService that extends SaService and holds the order DAO,
 * which is injected by qualifier and returned by getDao. The class-level @Transactional wraps each
 * public method of the bean in a Spring-managed transaction.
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
 * SaBillOrder-业务服务层
*/
@Service("saBillOrderService")
@Transactional
public class SaBillOrderService extends SaService {
	
	Logger logger=Logger.getLogger(SaBillOrderService.class);
	private EOTDao dao;	
	public EOTDao getDao(){
		return dao;
	}
	/**
	 * The qualifier binds the bean named saBillOrderDao, so the master-order DAO is injected here
	 * and not the detail DAO that the sibling service uses.
	 */
	@Autowired
	@Qualifier("saBillOrderDao")
	public void setDao(EOTDao dao){
		this.dao=dao;
	}
	
	
		
}
