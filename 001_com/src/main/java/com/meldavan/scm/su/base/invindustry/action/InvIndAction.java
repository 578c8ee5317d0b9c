/*
 * Server action that runs a batch of InvInd entities from the request's "entitys" list through
 * InvIndService, either changing their usestatus to the requested type or unconfirming them. Each
 * entity is handled in its own try block, so one failure does not stop the rest. Every entity
 * comes back with eot_result 0 or -1 and a message. The response's "result" is always "success",
 * and "message" gives the success and failure counts.
 */
package com.meldavan.scm.su.base.invindustry.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.service.InvIndService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvIndAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvIndAction.class);
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}
	

	@Autowired
	@Qualifier("invIndService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 状态变更
	 */
	public void changeUsestatus(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		String type = (String) this.getReqCourier()
		.getParamMap().get("type");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvInd invInd = (InvInd) list.get(i);
			// newInvInd starts as the request entity, so if the service throws, the original
			// object is returned carrying the error marks.
			InvInd newInvInd = invInd;
			try {
				// The injected service is cast here, and any exception from the cast or the call
				// is caught below and counted as a failure.
				newInvInd = ((InvIndService) service).changeUsestatus(invInd,type);				
				newInvInd.resetEOTParams(invInd);
				newInvInd.setEot_result(0);
				newInvInd.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvInd.setEot_result(-1);
				// An EOTException message, such as a state-check refusal, is passed on to the
				// user, while any other exception gets the generic failure text.
				if (e instanceof EOTException){
					newInvInd.setEot_message( e.getMessage());
				}else{
					newInvInd.setEot_message( "操作失败");
				}	
			}finally{
				// The result is added in finally, so every input yields exactly one output, in the
				// same order as the input.
				resultList.add(newInvInd);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// This stays "success" even when every row fails, and each row's eot_result carries its
		// real outcome.
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, 3 rows with 1 failure produce "成功【2】条，失败【1】条！".
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvInd invInd = (InvInd) list.get(i);
			InvInd newInvInd = invInd;
			// Same per-entity handling as changeUsestatus, but no type parameter is read.
			try {
				newInvInd = ((InvIndService) service).unconfirm(invInd);				
				newInvInd.resetEOTParams(invInd);
				newInvInd.setEot_result(0);
				newInvInd.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvInd.setEot_result(-1);
				if (e instanceof EOTException){
					newInvInd.setEot_message( e.getMessage());
				}else{
					newInvInd.setEot_message( "操作失败");
				}	
			}finally{
				resultList.add(newInvInd);
			}
		}
		
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
