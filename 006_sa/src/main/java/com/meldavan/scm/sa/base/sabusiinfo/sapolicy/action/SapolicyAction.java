/*
 * Runs a batch operation over the Sapolicy entities sent in the request parameter "entitys",
 * calling the injected service's confirm or invalid method once per entity. Each entity is marked
 * with eot_result 0 and a success message, or with -1 and an error message. Every entity goes into
 * the result list, and the success and failure counts go to setExecuteResult. The service is
 * injected under the qualifier "sapolicyService" and cast to SapolicyService at each call.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.service.SapolicyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SapolicyAction extends EOTServerAction  {

	private static final long serialVersionUID = 1L;
	
	 Logger logger = Logger.getLogger(SapolicyAction.class);

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("sapolicyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm() {
		int okCount = 0;// 成功的数量
		int errorCount = 0;// 失败的数量
		String errorMsg = "";// 错误消息
		@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		// If the "entitys" parameter is missing, this throws before the loop and outside any try.
		// A failing entity only raises errorCount, and the loop goes on to the next one.
		for (int i=0;i<list.size();i++){
		Sapolicy saCustomerinfodoc = (Sapolicy)list.get(i);
		// Starts as the input entity, so when the service throws, the failure flags are written
		// onto the input entity itself.
		Sapolicy newSaCustomerinfodoc  = saCustomerinfodoc;

		try{
			newSaCustomerinfodoc = ((SapolicyService) service).confirm(saCustomerinfodoc);
		
			newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
			// 0 marks success here and -1 marks failure in the catch below; callers read these per
			// entity from the result list.
			newSaCustomerinfodoc.setEot_result(0);
			newSaCustomerinfodoc.setEot_message("操作成功");
			okCount ++;
		}catch(Exception e){
			e.printStackTrace();
			errorCount++;
			newSaCustomerinfodoc.setEot_result(-1);
			
			// Only an EOTException's own message reaches the caller; any other exception shows the
			// fixed failure text instead.
			if (e instanceof EOTException) {
				newSaCustomerinfodoc.setEot_message(e.getMessage());
			}else{
				newSaCustomerinfodoc.setEot_message("操作失败");
			}
			
		}finally{
			// Adding in finally keeps resultList the same length and order as the input list,
			// whatever the outcome for each entity.
			resultList.add(newSaCustomerinfodoc);
		}
		}
		// With three entities where the second one throws, this receives okCount 2, errorCount 1
		// and a list of all three entities.
		setExecuteResult(okCount,errorCount,resultList);		
		
	}

/**
 * Same per-entity flow and result marking as confirm, but calls the service's invalid method.
 */
public void invalid() {
	
	int okCount = 0;// 成功的数量
	int errorCount = 0;// 失败的数量
	String errorMsg = "";// 错误消息
	@SuppressWarnings("unchecked")
	List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
	List resultList = new ArrayList();
	for (int i=0;i<list.size();i++){
	Sapolicy saCustomerinfodoc = (Sapolicy)list.get(i);
	Sapolicy newSaCustomerinfodoc  = saCustomerinfodoc;
	try{
		newSaCustomerinfodoc = ((SapolicyService) service).invalid(saCustomerinfodoc);
	
		newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
		newSaCustomerinfodoc.setEot_result(0);
		newSaCustomerinfodoc.setEot_message("操作成功");
		okCount ++;
	}catch(Exception e){
		e.printStackTrace();
		errorCount++;
		newSaCustomerinfodoc.setEot_result(-1);
		
		if (e instanceof EOTException) {
			newSaCustomerinfodoc.setEot_message(e.getMessage());
		}else{
			newSaCustomerinfodoc.setEot_message("操作失败");
		}
		
	}finally{
		resultList.add(newSaCustomerinfodoc);
	}
	}
	setExecuteResult(okCount,errorCount,resultList);		
	
}
}
