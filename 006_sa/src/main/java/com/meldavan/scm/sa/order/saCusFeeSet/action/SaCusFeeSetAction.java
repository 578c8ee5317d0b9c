/*
 * Runs batch confirm and invalid requests for SaCusFeeSet entities. Each action reads the entity
 * list from the request courier's parameter map under "entitys" and hands the entities to
 * SaCusFeeSetService one at a time. It stamps each returned entity with a result code and message.
 * A failure is caught and recorded on that entity, so the rest of the batch still runs. Totals and
 * per-entity results go back through setExecuteResult.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;
import com.meldavan.scm.sa.order.saCusFeeSet.service.SaCusFeeSetService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCusFeeSetAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SaCusFeeSetAction.class);
	
	/**
	 * Injected with the bean named saCusFeeSetService; both actions cast it to SaCusFeeSetService,
	 * so a different implementation would fail with ClassCastException.
	 */
	public EOTService service;
		
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("saCusFeeSetService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)
				getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		// An empty list skips the loop and reports 0 successes, 0 failures and an empty result
		// list.
		for(int i=0;i<list.size();i++){
			SaCusFeeSet saCusFeeSet=(SaCusFeeSet)list.get(i);
			// Starts as the request entity, so the catch block still has an entity to mark if the
			// service throws before returning.
			SaCusFeeSet newsaCusFeeSet=saCusFeeSet;
			
			try {
				newsaCusFeeSet=((SaCusFeeSetService)service).confirm(saCusFeeSet);
				// inputMan is read from the request entity before resetEOTParams and set back
				// after it, so the returned entity always carries the caller's inputMan.
				Employee employee=saCusFeeSet.getInputMan();
				newsaCusFeeSet.resetEOTParams(saCusFeeSet);
				newsaCusFeeSet.setInputMan(employee);
				newsaCusFeeSet.setEot_result(0);
				newsaCusFeeSet.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) 
			{
				e.printStackTrace();
				errorCount++;
				newsaCusFeeSet.setEot_result(-1);
				if (e instanceof EOTException){
					newsaCusFeeSet.setEot_message(e.getMessage());
				}
				else {
					newsaCusFeeSet.setEot_message("操作失败");
				}
			}
			finally{
				// Runs on success and failure alike, so the result list matches the input in size
				// and order; three entities with the second failing give okCount 2, errorCount 1
				// and results marked 0, -1, 0.
				resultList.add(newsaCusFeeSet);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Same per-entity loop and result marking as confirm, but calls the service's invalid.
	 */
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)
				getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SaCusFeeSet saCusFeeSet=(SaCusFeeSet)list.get(i);
			SaCusFeeSet newsaCusFeeSet=saCusFeeSet;
			
			try {
				newsaCusFeeSet=((SaCusFeeSetService)service).invalid(saCusFeeSet);
				Employee employee=saCusFeeSet.getInputMan();
				newsaCusFeeSet.resetEOTParams(saCusFeeSet);
				newsaCusFeeSet.setInputMan(employee);
				newsaCusFeeSet.setEot_result(0);
				newsaCusFeeSet.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) 
			{
				e.printStackTrace();
				errorCount++;
				newsaCusFeeSet.setEot_result(-1);
				if (e instanceof EOTException){
					newsaCusFeeSet.setEot_message(e.getMessage());
				}
				else {
					newsaCusFeeSet.setEot_message("操作失败");
				}
			}
			finally{
				resultList.add(newsaCusFeeSet);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}
	
}
