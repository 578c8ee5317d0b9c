/*
 * Batch stop/resume endpoint for one kind of promotion. It reads the entities sent under "entitys"
 * and hands each to the service separately. It answers with every entity tagged with a success or
 * failure message, plus the two counts, and one failure does not stop the rest.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.ProWPresent;
import com.meldavan.scm.retail.base.promsales.service.ProWPresentService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProWPresentAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="proWPresentService") 
	public void setService(EOTService service) {
		this.service = service;
	}

	public void startOrstop(){
		int okCount=0;
		int errorCount=0;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			ProWPresent entity = (ProWPresent) entitys.get(i);
			// Starts as the sent entity so that, when the service throws, the failure message
			// lands on the entity the caller sent.
			ProWPresent newEntity = entity;
			try {
				newEntity=((ProWPresentService)this.service).startOrstop(entity);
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
				// Added in finally so the response keeps one entry per sent entity, in request
				// order; e.g. 3 sent with 1 failing gives okCount 2, errorCount 1 and 3 entries.
				respList.add(newEntity);					
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
