/*
 * Spring service for price alteration headers, with one operation that executes a single
 * alteration. It first applies the alteration's prices through the inherited executePriceAlter,
 * then stamps the header as executed with the current server user and server date, and saves it
 * through the injected "subShopPriceAlterDao". Runs inside a class-level transaction.
 */
package com.meldavan.scm.retail.price.subshoppricealter.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlter;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 零售企业调价单服务类
 */
@Service("subShopPriceAlterService")
@Transactional
public class SubShopPriceAlterService extends RetailService{
	Logger logger = Logger.getLogger(SubShopPriceAlterService.class);
	
	private EOTDao dao;// 数据操作类
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("subShopPriceAlterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 调价单执行
	 * @param subShopPriceAlter
	 */
	public SubShopPriceAlter exePriceAlter(SubShopPriceAlter subShopPriceAlter) throws Exception {
		// The inherited execution runs first, so the header is stamped and saved only when that
		// call returns without throwing.
		try{
			executePriceAlter(subShopPriceAlter.getPralterid());
			subShopPriceAlter.setUsestatus(RetailPriceAlterUsestatus.EXECUTE);
			// The executor is recorded twice, once as the employee id column and once as the user
			// object.
			subShopPriceAlter.setExecmanid(this.getErpServerUser().getEmployeeId());
			subShopPriceAlter.setExecuteMan(this.getErpServerUser());
			subShopPriceAlter.setExecdate(getServerDate());
			this.getDao().update(subShopPriceAlter);
			return subShopPriceAlter;
		}catch(Exception e){
			// EOTExceptions keep their own message for the caller; any other failure is replaced
			// by a generic one and its original cause is not attached.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("执行失败！");
			}
		}
	}
}
