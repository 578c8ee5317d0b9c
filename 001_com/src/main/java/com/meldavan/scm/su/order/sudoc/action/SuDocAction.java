/*
 * Handles batch confirm and unconfirm requests for SuDoc entities. Each method reads the "entitys"
 * list from the request parameters and passes the entities one at a time to the injected service.
 * A failure on one entity is caught and counted, so the rest of the batch still runs. The
 * processed list is written back with a count summary, and "result" is set to "success" even when
 * some rows failed.
 */
package com.meldavan.scm.su.order.sudoc.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.service.SuDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuDocAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuDocAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	/**
	 * Injected with the suDocService bean; both actions cast it to SuDocService, so a bean of
	 * another type fails with ClassCastException.
	 */
	@Autowired
	@Qualifier("suDocService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	
	
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		Long autokeep = (Long) getReqCourier().getParamMap().get("autokeep");
		// Unboxed straight to boolean, so the request must carry a checkPrice value.
		boolean checkPrice = (Boolean)getReqCourier().getParamMap().get("checkPrice");
		
		List resultList = new ArrayList();
		
		for (int i = 0; i < list.size(); i++) {
			SuDoc suDoc = (SuDoc)list.get(i);
			// Starts as the submitted entity so that, if the service call throws, the failure code
			// and message land on the object added to the result list.
			SuDoc newSudoc = suDoc;
			try {
				//确认处理
				newSudoc = ((SuDocService)service).confirm(suDoc, autokeep,checkPrice,"1");
				// Status fields go on the entity the service returned, and that entity is what the
				// response carries.
				newSudoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				newSudoc.setUsestatus(PubConstant.baseUsestatus.FORMAL);
				newSudoc.setEot_result(0);
				newSudoc.setEot_message("确定成功");
				newSudoc.resetEOTParams(suDoc);
				
				okCount++;
			} catch (Exception e) {
				errorCount ++;
				suDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newSudoc.setEot_message(e.getMessage());
				}else{
					newSudoc.setEot_message("确定失败");
				}
			}finally{
				// Runs on success and failure alike, so the response holds one entry per input
				// entity, in input order.
				resultList.add(newSudoc);
			}
		}

		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		
		// Two confirmed and one failed gives 成功【2】条，失败【1】条！.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg != null && errorMsg.length() > 0) tips += errorMsg;
		getRespCourier().getParamMap().put("message", tips);
		
		return;
	}
	
	
	/**
	 * Unlike confirm, this updates the submitted entities in place and prefixes EOTException
	 * messages with 回退确定失败:.
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		
		List resultList = new ArrayList();
		
		for (int i = 0; i < list.size(); i++) {
			SuDoc suDoc = (SuDoc)list.get(i);
			try {
				((SuDocService)service).unconfirm(suDoc);
				
				suDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				suDoc.setUsestatus(2L);
				suDoc.setEot_result(0);
				suDoc.setEot_message("回退确定成功");
				
				okCount++;
			} catch (Exception e) {
				errorCount ++;
				suDoc.setEot_result(-1);
				if(e instanceof EOTException){
					suDoc.setEot_message("回退确定失败:"+e.getMessage());
				}else{
					suDoc.setEot_message("回退确定失败");
				}
			}finally{
				resultList.add(suDoc);
			}
		}

		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg != null && errorMsg.length() > 0) tips += errorMsg;
		getRespCourier().getParamMap().put("message", tips);
		
		return;
	}
	
}
