/*
 * Server action that confirms or unconfirms a batch of agent sales records received under the
 * "entitys" parameter. Each record is sent to the service on its own, so one failure does not stop
 * the rest, and setExecuteResult receives the success count, the failure count and every record.
 */
package com.meldavan.scm.sa.base.agentsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.agentsales.domain.AgentSalesrecord;
import com.meldavan.scm.sa.base.agentsales.service.AgentSalesrecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AgentSalesrecordAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AgentSalesrecordAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("agentSalesrecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i<list.size(); i++){
			// This cast is outside the try, so an element of another type aborts the whole batch.
			AgentSalesrecord xjSales = (AgentSalesrecord)list.get(i);
			AgentSalesrecord newXjSales = xjSales;
			try {
				newXjSales = (AgentSalesrecord)((AgentSalesrecordService)service).confirm(xjSales);
				newXjSales.resetEOTParams(xjSales);
				
				newXjSales.setEot_result(0);
				newXjSales.setEot_message("操作成功");
				
				okCount ++;
			} catch (Exception e) {
				 e.printStackTrace();
				 
				 errorCount++;
				 
				// If confirm itself threw, newXjSales is still the input record, so the failure
				// code is written on what the client sent. Example: with three records where the
				// second throws an EOTException, okCount is 2 and errorCount is 1, and the second
				// record comes back with -1 and the exception's message.
				newXjSales.setEot_result(-1);
				if((e instanceof EOTException)){
					newXjSales.setEot_message(e.getMessage());
				}else{
					newXjSales.setEot_message("操作失败");
				}

			}finally{
				// This runs on success and failure alike, so the result list keeps the length and
				// order of the input.
				resultList.add(newXjSales);
			}
		}
		
		//根据执行结果修改message的内容，设置返回给client的结果信息，
		
		setExecuteResult(okCount,errorCount,resultList);
	}
	
	/**
	 * Works the same way as confirm but calls the service's unconfirm, with the same counting and
	 * per-record result rules.
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i<list.size(); i++){
			AgentSalesrecord xjSales = (AgentSalesrecord)list.get(i);
			AgentSalesrecord newXjSales = xjSales;
			
			
			try {
				newXjSales = (AgentSalesrecord)((AgentSalesrecordService)service).unconfirm(xjSales);
				newXjSales.resetEOTParams(xjSales);
				
				newXjSales.setEot_result(0);
				newXjSales.setEot_message("操作成功");
				
				okCount ++;
			} catch (Exception e) {
				 e.printStackTrace();
				 
				 errorCount++;
				 
				newXjSales.setEot_result(-1);
				if((e instanceof EOTException)){
					newXjSales.setEot_message(e.getMessage());
				}else{
					newXjSales.setEot_message("操作失败");
				}

			}finally{
				resultList.add(newXjSales);
			}
		}
		
		//根据执行结果修改message的内容，设置返回给client的结果信息，
		
		setExecuteResult(okCount,errorCount,resultList);
	}
}
