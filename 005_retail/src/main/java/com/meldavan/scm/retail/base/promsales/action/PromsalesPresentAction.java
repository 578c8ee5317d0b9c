/*
 * Stops or resumes present promotions in a batch. startOrstop loops over the "entitys" request
 * parameter and calls promsalesPresentService for each PromsalesPresent. It records a success
 * message on the returned entity or a failure message on the input. One bad item does not stop the
 * others, and the final counts and list are returned via setExecuteResult.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPresent;
import com.meldavan.scm.retail.base.promsales.service.PromsalesPresentService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesPresentAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesPresentService")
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
			PromsalesPresent entity = (PromsalesPresent)entitys.get(i);
			// This keeps the input as a fallback, so a service exception still leaves a non-null
			// entity to carry the failure message.
			PromsalesPresent newEntity=entity;
			try{
				newEntity = ((PromsalesPresentService)service).startOrstop(entity);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停止/恢复促销成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				if (e instanceof EOTException) {
					// For an EOTException, the exception's message follows the reason prefix.
					// Other exceptions yield only the fixed failure text.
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
