/*
 * Service bean for price-alteration detail rows. It adds no logic to PriceService and only
 * receives the "alterPriceDtlDao" through setter injection. Because of the class-level
 * Transactional annotation, every public method runs inside a Spring transaction.
 */
package com.meldavan.scm.price.base.alterprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * AlterPriceDtlService
 * 
 */

@Service("alterPriceDtlService")
@Transactional
public class AlterPriceDtlService extends PriceService{
	private EOTDao dao;
	
	public EOTDao getDao(){
		return this.dao;
	}
	
	/**
	 * 方法注释：spring注入模块.
	 */
	@Autowired
	@Qualifier("alterPriceDtlDao")
	public void setDao(EOTDao dao){
		this.dao = dao;
	}
	
	//日志
	private Logger logger = LoggerFactory.getLogger(AlterPriceDtlService.class);
	
}
