/*
 * Performs batch stop or resume of price promotions. The request's "entitys" list is iterated, and
 * each PromsalesPrice is sent to the injected promsalesPriceService. Every item ends with a
 * success or failure message in a response list, and the ok and error counts are reported with
 * setExecuteResult after all items are tried.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPrice;
import com.meldavan.scm.retail.base.promsales.service.PromsalesPriceService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesPriceAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 批量停止/恢复促销，逐条记录成功或失败信息
	 */
	public void startOrstop(){
		int okCount  = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0 ; i < entitys.size() ; i++){
			PromsalesPrice entity = (PromsalesPrice)entitys.get(i);
			PromsalesPrice newEntity=entity;
			try{
				newEntity = ((PromsalesPriceService)service).startOrstop(entity);
				// If this or setSuccessMsg throws, newEntity already holds the service's result,
				// so the failure message goes onto that object and okCount is not incremented.
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停止/恢复促销成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				if (e instanceof EOTException) {
					newEntity.setFaildMsg("停止/恢复促销失败，原因：" + e.getMessage());
		        } else {
		        	newEntity.setFaildMsg("停止/恢复促销失败");
		        }
			}finally{
				respList.add(newEntity);
			}
		}
		// The two counts always sum to the list size, because each iteration either increments
		// okCount or reaches the catch.
		setExecuteResult(okCount, errorCount, respList);
	}
}
