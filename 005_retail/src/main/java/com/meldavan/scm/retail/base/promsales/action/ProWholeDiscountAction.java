/*
 * Batch stop/resume endpoint for whole-order discount promotions. Each entity sent under "entitys"
 * goes to the service on its own. The response lists every entity with a success or failure
 * message, and reports the ok and error counts; a failing entity does not stop the loop.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeDiscount;
import com.meldavan.scm.retail.base.promsales.service.ProWholeDiscountService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProWholeDiscountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="proWholeDiscountService") 
	public void setService(EOTService service) {
		this.service = service;
	}

	public void startOrstop(){
		int okCount=0;
		int errorCount=0;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			ProWholeDiscount entity = (ProWholeDiscount) entitys.get(i);
			// Holds the sent entity until the service returns, so a service exception marks the
			// failure on what the caller sent.
			ProWholeDiscount newEntity = entity;
			try {
				newEntity=((ProWholeDiscountService)this.service).startOrstop(entity);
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
				// In finally so every sent entity is answered, in order; e.g. 4 sent with 2
				// failing yields okCount 2, errorCount 2 and 4 entries.
				respList.add(newEntity);					
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
