/*
 * Batch stop or resume for limit promotions. The request's "entitys" list is read, and each
 * PromsalesLimit goes through promsalesLimitService.startOrstop. Each outcome is marked with a
 * message and collected. Errors on single items are counted rather than rethrown, and the totals
 * and responses are handed to setExecuteResult at the end.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;
import com.meldavan.scm.retail.base.promsales.service.PromsalesLimitService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesLimitAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesLimitService")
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
			// This cast sits outside the try, so an element of another type ends the whole call
			// instead of being counted as an error.
			PromsalesLimit entity = (PromsalesLimit)entitys.get(i);
			PromsalesLimit newEntity=entity;
			try{
				newEntity = ((PromsalesLimitService)service).startOrstop(entity);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停止/恢复促销成功");
				// okCount rises only after the service call, resetEOTParams and setSuccessMsg all
				// complete without throwing.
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
		setExecuteResult(okCount, errorCount, respList);
	}
}
