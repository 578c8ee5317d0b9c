/*
 * Server action that runs the daily area price adjustment one record at a time. exePriceAlter
 * reads the submitted entities and passes each one to the injected ShopAreaPriceAlterService. It
 * tags each result with a success or failure message, then reports the counts and the tagged list
 * through setExecuteResult. A failure on one record does not stop the others.
 */
package com.meldavan.scm.retail.price.areapricealter.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;
import com.meldavan.scm.retail.price.areapricealter.service.ShopAreaPriceAlterService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 日清区域调价
 *
 * @files com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter
 */

@Component
public class ShopAreaPriceAlterAction extends EOTServerAction {

	/**
	 * SerialVersionId for serialization 
	 */
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ShopAreaPriceAlterAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected by name; exePriceAlter casts it to ShopAreaPriceAlterService, so any other
	 * implementation fails with ClassCastException.
	 */
	@Autowired
	@Qualifier("shopAreaPriceAlterService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	
	/**单个执行-日清区域调价*/
	public void exePriceAlter(){
		int okCount = 0, errorCount = 0;
		// The request must carry an "entitys" list, and each element is cast to ShopAreaPriceAlter
		// before the try, so a wrong element type ends the whole loop.
		List entitys = (List) getParamFromReq("entitys");
		ShopAreaPriceAlter shopAreaPriceAlter = null;
		final List<EOTEntity> respList = new ArrayList<EOTEntity>();
		ShopAreaPriceAlter newShopAreaPriceAlter = null;
		for (int i = 0; i < entitys.size(); i++) {
			shopAreaPriceAlter = (ShopAreaPriceAlter) entitys.get(i);
			// This is assigned before the service call so that, if the call throws, the failure
			// message lands on the submitted entity itself.
			newShopAreaPriceAlter = shopAreaPriceAlter;
			try {				
				// On success the returned entity replaces the submitted one in the response.
				newShopAreaPriceAlter = ((ShopAreaPriceAlterService)service).exePriceAlter(shopAreaPriceAlter);
				newShopAreaPriceAlter.resetEOTParams(shopAreaPriceAlter);
				newShopAreaPriceAlter.setSuccessMsg("执行成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// log4j's error(Object) logs only the exception's string form, without a stack
				// trace.
				logger.error(e);		
				// Business exceptions pass their own message through; any other exception gets a
				// generic failure text.
				if (e instanceof EOTException) {// 业务异常直接返回其消息
					newShopAreaPriceAlter.setFaildMsg(e.getMessage());					
				} else {
					newShopAreaPriceAlter.setFaildMsg("执行失败");
				}
			} finally{
				// This runs on both success and failure, so the response has one entry per input,
				// in input order. For example, with three inputs where the second fails: okCount
				// 2, errorCount 1, three entries.
				respList.add(newShopAreaPriceAlter);
			}			
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
