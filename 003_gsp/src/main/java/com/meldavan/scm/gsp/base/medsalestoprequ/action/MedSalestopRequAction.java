/*
 * Executes drug sales-stop notices in batch: each entity in the request's "entitys" list is
 * passed, with the "type" parameter, to MedSalestopRequService.changeUsestatus. One failing entity
 * never stops the loop. A failure is marked with eot_result -1 and a message, and a success gets
 * 0. The response carries the result list, a fixed "success" result and a message counting
 * successes and failures.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.gsp.base.medsalestoprequ.service.MedSalestopRequService;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedSalestopRequAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(MedSalestopRequAction.class);
	/**
	 * Injected through setService as the medSalestopRequService bean; changeUsestatus casts it to
	 * MedSalestopRequService to reach the service's own changeUsestatus.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("medSalestopRequService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void changeUsestatus(){
		
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		
		List<MedSalestopRequ> list = (List<MedSalestopRequ>)getReqCourier().getParamMap().get("entitys");
		String type = (String)getReqCourier().getParamMap().get("type");
		List<MedSalestopRequ> resultList = new ArrayList<MedSalestopRequ>();
		
		for(int i = 0;i< list.size();i++){
			MedSalestopRequ suHighMoneyDoc = list.get(i);
			// Starts as the submitted entity, so if the service call throws, the failure result
			// and message are set on the request's own object.
			MedSalestopRequ newsuHighMoneyDoc = suHighMoneyDoc;
			try{
				newsuHighMoneyDoc =((MedSalestopRequService)service).changeUsestatus(suHighMoneyDoc, type);
				// The reloaded entity's input and exec employees are kept aside and set again
				// after resetEOTParams, so that call cannot leave the submitted entity's values in
				// their place.
				Employee employee = newsuHighMoneyDoc.getInputMan();
				Employee confirmman = newsuHighMoneyDoc.getExecMan();
				
				newsuHighMoneyDoc.resetEOTParams(suHighMoneyDoc);
				newsuHighMoneyDoc.setInputMan(employee);
				newsuHighMoneyDoc.setExecMan(confirmman);
				
				newsuHighMoneyDoc.setEot_result(0);
				newsuHighMoneyDoc.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsuHighMoneyDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighMoneyDoc.setEot_message(e.getMessage());
				}else{
					newsuHighMoneyDoc.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsuHighMoneyDoc);
			}
		}
		
		getRespCourier().addList("entitys", resultList, EOTEntity.class);

		getRespCourier().getParamMap().put("result", "success");
		// With three entities and one failure, this reads 成功【2】条，失败【1】条！
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg != null && errorMsg.length() > 0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
}
