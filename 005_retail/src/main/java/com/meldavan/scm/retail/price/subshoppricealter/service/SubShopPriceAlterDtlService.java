/*
 * Spring service bean for the detail rows of a sub-shop price alteration. It holds the EOTDao that
 * Spring injects under the name "subShopPriceAlterDtlDao" and adds nothing to AbstractEOTService
 * beyond supplying that DAO through getDao. Every public method runs in a transaction because of
 * the class-level annotation.
 */
package com.meldavan.scm.retail.price.subshoppricealter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 零售企业调价单明细服务类
 */
@Service("subShopPriceAlterDtlService")
@Transactional
public class SubShopPriceAlterDtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SubShopPriceAlterDtlService.class);
	
	private EOTDao dao;// 数据操作类
	
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * The qualifier picks the detail DAO bean, so getDao hands the inherited service logic that
	 * DAO.
	 */
	@Autowired
	@Qualifier("subShopPriceAlterDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
