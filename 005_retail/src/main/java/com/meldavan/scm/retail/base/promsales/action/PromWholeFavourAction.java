/*
 * Batch stop/resume endpoint for whole-order favour promotions. Each entity sent under "entitys"
 * is processed by the service separately. The reply returns every entity with a success or failure
 * message and the ok and error counts. An exception on one entity is caught, so the remaining
 * entities still run.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromWholeFavour;
import com.meldavan.scm.retail.base.promsales.service.PromWholeFavourService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromWholeFavourAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="promWholeFavourService") 
	public void setService(EOTService service) {
		this.service = service;
	}

	public void startOrstop(){
		int okCount=0;
		int errorCount=0;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			PromWholeFavour entity = (PromWholeFavour) entitys.get(i);
			// Kept as the sent entity until the service returns, so a thrown exception puts the
			// failure message on the caller's entity.
			PromWholeFavour newEntity = entity;
			try {
				newEntity=((PromWholeFavourService)this.service).startOrstop(entity);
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
				// Runs on success and failure alike so the reply holds one entry per sent entity;
				// e.g. 6 sent with 2 failing gives okCount 4, errorCount 2 and 6 entries.
				respList.add(newEntity);					
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
