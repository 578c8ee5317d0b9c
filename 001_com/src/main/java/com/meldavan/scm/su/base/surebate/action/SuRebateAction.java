/*
 * Runs confirm or invalid on each SuRebate sent under the "entitys" request parameter, with one
 * service call per entity. Every entity comes back marked with eot_result 0 and a success message,
 * or -1 and an error message, and the success and error counts are reported with them. A failing
 * entity does not stop the rest of the batch.
 */
package com.meldavan.scm.su.base.surebate.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.su.base.surebate.domain.SuRebate;
import com.meldavan.scm.su.base.surebate.service.SuRebateService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuRebateAction extends EOTServerAction {

	/**
	 * 返利设定维护
	 */
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuRebateAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the suRebateService bean here. Both actions cast it to SuRebateService, so a
	 * bean of another type fails at the first call.
	 */
	@Autowired
	@Qualifier("suRebateService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * SuRebate的确认
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			// The cast is outside the try, so a non-SuRebate element aborts the whole batch rather
			// than counting as an error.
			SuRebate suRebate = (SuRebate)list.get(i);
			SuRebate newsuRebate = suRebate;
			try{
				newsuRebate = ((SuRebateService)service).confirm(suRebate);
				Employee employee = suRebate.getInputMan();
				newsuRebate.resetEOTParams(suRebate);
				// This is set after resetEOTParams, so the result keeps the request's inputMan
				// whatever that call or the service left there.
				newsuRebate.setInputMan(employee);
				newsuRebate.setEot_result(0);
				newsuRebate.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
		        // If the service call threw, newsuRebate is still the input entity, so the error
		        // status is written onto the object the caller sent.
		        newsuRebate.setEot_result(-1);
				if(e instanceof EOTException){
					newsuRebate.setEot_message(e.getMessage());
				}else{
					newsuRebate.setEot_message("操作失败");
				}
			}finally{
				// Adding in finally makes the results match the inputs one to one and in order.
				// For example, three entities with the second failing give okCount 2, errorCount 1
				// and three results.
				resultList.add(newsuRebate);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * SuRebate的作废
	 */
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SuRebate suRebate = (SuRebate)list.get(i);
			SuRebate newsuRebate = suRebate;
			try{
				// Same flow and error handling as confirm, but calls the service's invalid.
				newsuRebate = ((SuRebateService)service).invalid(suRebate);
				Employee employee = suRebate.getInputMan();
				newsuRebate.resetEOTParams(suRebate);
				newsuRebate.setInputMan(employee);
				newsuRebate.setEot_result(0);
				newsuRebate.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
		        newsuRebate.setEot_result(-1);
				if(e instanceof EOTException){
					newsuRebate.setEot_message(e.getMessage());
				}else{
					newsuRebate.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsuRebate);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
}
