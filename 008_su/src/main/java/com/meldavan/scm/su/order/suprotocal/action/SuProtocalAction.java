/*
 * Server-side handler for protocol records: comfirm and over each read the entity list under
 * "entitys" from the request, pass every entity to the matching service method and mark each one
 * with db status, result code and message. A failing entity does not stop the loop, and the same
 * list goes back under "entitys" with a summary message of the success and failure counts.
 */
package com.meldavan.scm.su.order.suprotocal.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.order.suprotocal.service.SuProtocalService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProtocalAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SuProtocalAction.class);
	/**
	 * Set by autowiring with the suProtocalService bean; both actions cast it to
	 * SuProtocalService, so a bean of any other type fails with ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	// 注入业务方法
	@Autowired
	@Qualifier("suProtocalService")
	public void setService(EOTService service) {
		this.service = service;
	}
public void comfirm(){
		
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";	
		List<EOTEntity> reqList = (List<EOTEntity>) this.getReqCourier().getParamMap()
				.get("entitys");
		List<EOTEntity> valueObjects = reqList;

		// The try sits inside the loop, so one failing entity is marked as failed while the rest
		// are still processed.
		for (int i = 0; i < valueObjects.size(); i++) {
			// 每次拿一个Java对象来操作
			SuProtocal suProtocal = (SuProtocal) valueObjects.get(i);
			try {
				((SuProtocalService)service).comfirm(suProtocal);
				okCount++;
				suProtocal.setDbStatus(EOTConstant.DBSTATUS_SAVED);	//把状态设为：入库成功
				suProtocal.setEot_result(0);	//设置对象执行结果:成功
				suProtocal.setEot_message("save_success");	//设置对象执行信息：保存成功
			} catch (Exception e) {
				errorCount++;
				suProtocal.setEot_result(-1);	//设置对象执行结果:失败
				suProtocal.setEot_message("save_failed");
				//把数据保存过程中所发生的异常信息写入操作结果中
				errorMsg = "失败原因：\n" + e.getMessage();	//errorMsg与保存成功的对象没有关系，只与保存失败的对象有关系；
			}
		}
		this.getRespCourier().addList("entitys",valueObjects, EOTEntity.class);

		// "result" is set to success even when every entity failed; callers must read the counts
		// or the per-entity result codes.
		this.getRespCourier().getParamMap().put("result", "success");
		// Example: three entities with one throwing gives counts 2 and 1, followed by that
		// entity's reason.
		String tips = "确定成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg != null && errorMsg.length() > 0){
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);

	}
public void over(){
	
	int okCount = 0;
	int errorCount = 0;
	String errorMsg = "";	
	List<EOTEntity> reqList = (List<EOTEntity>) this.getReqCourier().getParamMap()
			.get("entitys");
	List<EOTEntity> valueObjects = reqList;

	// Same per-entity loop and marking as comfirm, but it calls the service's over method and uses
	// a different summary prefix.
	for (int i = 0; i < valueObjects.size(); i++) {
		// 每次拿一个Java对象来操作
		SuProtocal suProtocal = (SuProtocal) valueObjects.get(i);
		try {
			((SuProtocalService)service).over(suProtocal);
			okCount++;
			suProtocal.setDbStatus(EOTConstant.DBSTATUS_SAVED);	//把状态设为：入库成功
			suProtocal.setEot_result(0);	//设置对象执行结果:成功
			suProtocal.setEot_message("save_success");	//设置对象执行信息：保存成功
		} catch (Exception e) {
			errorCount++;
			suProtocal.setEot_result(-1);	//设置对象执行结果:失败
			suProtocal.setEot_message("save_failed");
			//把数据保存过程中所发生的异常信息写入操作结果中
			errorMsg = "失败原因：\n" + e.getMessage();	//errorMsg与保存成功的对象没有关系，只与保存失败的对象有关系；
		}
	}
	this.getRespCourier().addList("entitys",valueObjects, EOTEntity.class);

	this.getRespCourier().getParamMap().put("result", "success");
	String tips = "终止成功【" + okCount + "】条，失败【" + errorCount + "】条！";
	if(errorMsg != null && errorMsg.length() > 0){
		tips = tips + errorMsg;
	}
	this.getRespCourier().getParamMap().put("message", tips);
	
	}
	
}
