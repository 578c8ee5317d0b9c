/*
 * Spring service bean named saBlurPresService that extends SaService and holds the fuzzy-word DAO,
 * which is injected by qualifier and returned by getDao. The class-level @Transactional runs each
 * public method of the bean in a Spring-managed transaction.
 */
package com.meldavan.scm.sa.base.sablurpres.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 模糊词-业务服务层
*/
@Service("saBlurPresService")
@Transactional
public class SaBlurPresService extends SaService {
	
	
	private EOTDao dao;	
	public EOTDao getDao(){
		return dao;
	}
	/**
	 * The qualifier selects the DAO bean named saBlurPresDao for this service.
	 */
	@Autowired
	@Qualifier("saBlurPresDao")
	public void setDao(EOTDao dao){
		this.dao=dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaBlurPresService.class);
	
		
}
