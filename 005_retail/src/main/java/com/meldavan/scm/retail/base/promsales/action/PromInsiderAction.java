/*
 * Batch stop/resume endpoint for member promotions. Every entity sent under "entitys" is passed to
 * the service separately. Each one returns tagged with a success or failure message, and the ok
 * and error counts go back too. An exception on one entity is caught so the loop carries on.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromInsider;
import com.meldavan.scm.retail.base.promsales.service.PromInsiderService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromInsiderAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="promInsiderService") 
	public void setService(EOTService service) {
		this.service = service;
	}

	public void startOrstop(){
		int okCount=0;
		int errorCount=0;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			PromInsider entity = (PromInsider) entitys.get(i);
			// Stays the sent entity if the service throws, so the failure is recorded on what the
			// caller supplied.
			PromInsider newEntity = entity;
			try {
				newEntity=((PromInsiderService)this.service).startOrstop(entity);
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
				// Added in finally to answer each sent entity in request order; e.g. 5 sent with 1
				// failing gives okCount 4, errorCount 1 and 5 entries.
				respList.add(newEntity);					
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
