/*
 * Server action that saves a batch of CustomerModify entities sent by the client. save() reads the
 * "entitys" list from the request courier and hands each entity to CustomerModifyService. It
 * returns every entity, saved or failed, with a result code and message. It also sets a summary
 * message counting successes and failures.
 */
package com.meldavan.scm.pub.base.customermodify.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.customermodify.service.CustomerModifyService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Server action: CustomerModifyAction
 */
@Component
public class CustomerModifyAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;



	/******************服务组件注入***************************************/
	
	public EOTService service;
	
	/**
	 * Returns the service that Spring injects as the customerModifyService bean.
	 */
	public EOTService getService() {
		return service;
	}

	
	@Autowired
	@Qualifier("customerModifyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/******************服务组件注入***************************************/
	
	
	
	
	/*************************跟操作相关的方法定义区域****************************************************************/
	
	/**
	 * 保存数据列表
	 */
	public void save(){		
		int okCount = 0;  // 成功条数
		int errorCount = 0; // 失败条数
		String errorMsg = "";
		// The request must carry a list under "entitys". If it is absent, reqList is null and
		// size() below throws before any response is written.
		List<EOTEntity> reqList = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys"); 

		
		List<EOTEntity> respList= new ArrayList<EOTEntity>();
		
		// Each entity is saved on its own, so one failure does not stop the others.
		for(int i=0; i < reqList.size(); i++){ 
			EOTEntity entity = reqList.get(i); 
			try {
				// The service is cast to CustomerModifyService. A ClassCastException here is
				// caught below like any other save failure.
				EOTEntity savedEntity=((CustomerModifyService)service).saveAndRetEntity(entity);
				savedEntity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				savedEntity.setEot_result(0);
				savedEntity.setEot_message("save_success");
				respList.add(savedEntity);
				okCount++;
			} catch (Exception e) {
				// A failed entity goes back unchanged with result -1. errorMsg keeps only the
				// message of the most recent failure.
				errorCount++;
				entity.setEot_result(-1);
				entity.setEot_message("save_failed");
				respList.add(entity);
				errorMsg="失败原因：\n"+e.getMessage();
			} 		
		}
						
		getRespCourier().addList("entitys",respList,EOTEntity.class);			
		// result is "success" even when every entity failed; the real outcome is in the counts and
		// in each entity's eot_result.
		getRespCourier().getParamMap().put("result", "success");
		// Example: with 3 entities where the second fails, tips reads "成功【2】条，失败【1】条！", followed
		// by the failure reason.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);			

	}
	
	/*************************跟操作相关的方法定义结束****************************************************************/
	
	
	private Logger logger=LoggerFactory.getLogger(CustomerModifyAction.class);
}
