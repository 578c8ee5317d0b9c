/*
 * Stops or resumes shop promotions for a batch sent in the request. startOrstop reads the
 * "entitys" list and calls promsalesShopService.startOrstop for each PromsalesShop. It keeps the
 * returned entity with a success message, or the submitted one with a failure message. Exceptions
 * are handled per item so the loop always finishes, and setExecuteResult receives the ok count,
 * error count and full response list.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;
import com.meldavan.scm.retail.base.promsales.service.PromsalesShopService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesShopAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* Logger */
	Logger logger = Logger.getLogger(PromsalesShopAction.class);
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesShopService")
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
			PromsalesShop entity = (PromsalesShop)entitys.get(i);
			// This starts as the input, so if the service call throws, the submitted entity is the
			// one returned with the failure message.
			PromsalesShop newEntity=entity;
			try{
				newEntity = ((PromsalesShopService)service).startOrstop(entity);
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
				// Each element produces exactly one response, in the same order as the request
				// list.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
