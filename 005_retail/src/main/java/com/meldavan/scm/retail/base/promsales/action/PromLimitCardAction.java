/*
 * Batch stop/resume endpoint for card-limited promotions. It takes the request's "entitys" list
 * and sends each entity to the service by itself. All entities come back marked with a success or
 * failure message, with ok and error counts, and one entity's failure does not end the run.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromLimitCard;
import com.meldavan.scm.retail.base.promsales.service.PromLimitCardService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromLimitCardAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="promLimitCardService") 
	public void setService(EOTService service) {
		this.service = service;
	}

	public void startOrstop(){
		int okCount=0;
		int errorCount=0;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			PromLimitCard entity = (PromLimitCard) entitys.get(i);
			// Starts as the sent entity, so when the service throws it is the caller's entity that
			// receives the failure message.
			PromLimitCard newEntity = entity;
			try {
				newEntity=((PromLimitCardService)this.service).startOrstop(entity);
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
				// In finally so each sent entity is returned once, in request order; e.g. 3 sent
				// with all failing gives okCount 0, errorCount 3 and 3 entries.
				respList.add(newEntity);					
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
