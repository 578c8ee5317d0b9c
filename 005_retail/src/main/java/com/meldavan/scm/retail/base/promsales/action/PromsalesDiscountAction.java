/*
 * Stops or resumes discount promotions in a batch. startOrstop takes the "entitys" request list
 * and passes each PromsalesDiscount to the injected promsalesDiscountService. Each result is
 * tagged with a success or failure message, and the counts go back through setExecuteResult. A
 * failing item is caught so that the rest of the batch still runs.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;
import com.meldavan.scm.retail.base.promsales.service.PromsalesDiscountService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesDiscountAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesDiscountService")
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
			PromsalesDiscount entity = (PromsalesDiscount)entitys.get(i);
			// This starts as the submitted entity, so if the service throws, the failure message
			// lands on the request's own object.
			PromsalesDiscount newEntity=entity;
			try{
				newEntity = ((PromsalesDiscountService)service).startOrstop(entity);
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
				// This runs on both paths, so respList keeps one entry per input, in input order.
				// For three items where the second fails, okCount is 2, errorCount is 1, and three
				// responses are returned.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
