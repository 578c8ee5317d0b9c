/*
 * Runs a batch stop or resume of trade-in promotions. Each PromsalesTradeIn from the "entitys"
 * request list is passed to promsalesTradeInService. A success message is set on the returned
 * entity, or a failure message on the input when an exception occurs. Every result is gathered,
 * and the totals go to setExecuteResult, with single-item errors never ending the loop.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;
import com.meldavan.scm.retail.base.promsales.service.PromsalesTradeInService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesTradeInAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesTradeInService")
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
			PromsalesTradeIn entity = (PromsalesTradeIn)entitys.get(i);
			// If the service throws, this reference is left as the submitted entity, and that
			// object receives the failure message.
			PromsalesTradeIn newEntity=entity;
			try{
				newEntity = ((PromsalesTradeInService)service).startOrstop(entity);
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
		// An empty list skips the loop and reports zero successes, zero errors and an empty
		// response list.
		setExecuteResult(okCount, errorCount, respList);
	}
}
