/*
 * Batch stop/resume endpoint for trade-in promotions. The request's "entitys" list is walked one
 * entity at a time through the service. Each entity comes back carrying a success or failure
 * message, alongside the ok and error counts, and one failure leaves the others unaffected.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;
import com.meldavan.scm.retail.base.promsales.service.ProWholeTradeInService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProWholeTradeInAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="proWholeTradeInService") 
	public void setService(EOTService service) {
		this.service = service;
	}

	public void startOrstop(){
		int okCount=0;
		int errorCount=0;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			ProWholeTradeIn entity = (ProWholeTradeIn) entitys.get(i);
			// Left as the sent entity when the service throws, so the failure message is written
			// onto the caller's own entity.
			ProWholeTradeIn newEntity = entity;
			try {
				newEntity=((ProWholeTradeInService)this.service).startOrstop(entity);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停止/恢复促销成功");
				okCount+=1;
			} catch (Exception e) {
				errorCount+=1;
				if(e instanceof EOTException){
					newEntity.setFaildMsg("停止/恢复促销失败，原因："+e.getMessage());
				}else{
					newEntity.setFaildMsg("停止/恢复促销失败");							
				}
			}finally{
				// Runs on both paths so the reply has one entry per sent entity, in order; e.g. 2
				// sent, both succeeding, gives okCount 2, errorCount 0 and 2 entries.
				respList.add(newEntity);					
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
