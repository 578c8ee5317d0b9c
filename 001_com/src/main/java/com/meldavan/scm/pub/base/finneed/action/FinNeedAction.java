/*
 * Server action that runs confirm, unconfirm and invfinish over a batch of FinNeed entities taken
 * from the request's "entitys" parameter. Each entity goes to the injected service on its own. It
 * is marked with result 0 and a success text, or with -1 and an error text, so one failure does
 * not stop the rest. The success and failure counts and every entity, in input order, are returned
 * through setExecuteResult. The service must be injected through setService before any batch
 * method runs.
 */
package com.meldavan.scm.pub.base.finneed.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.finneed.domain.FinNeed;
import com.meldavan.scm.pub.base.finneed.service.FinNeedService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FinNeedAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(FinNeedAction.class);
	
	/**
	 * Holds the "finNeedService" bean. Each batch method casts it to FinNeedService inside the
	 * try, so any other EOTService type would end every entity in the catch with the generic
	 * failure text.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@SuppressWarnings("unused")
	public void confirm() {
		
		int okCount = 0;
		int errorCount = 0;
		
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		
		
		//单据结果集
		List resultList = new ArrayList();
		
		for (int i=0; i<list.size(); i++) {
			FinNeed finNeed = (FinNeed) list.get(i);
			FinNeed newFinNeed = finNeed;
			// newFinNeed starts as the input entity, so when the service throws, the failure
			// result is written onto the entity that was sent in. On success the service's
			// returned entity replaces it, and resetEOTParams is called on that entity with the
			// input.
			try{
				newFinNeed = ((FinNeedService)this.service).confirm(finNeed);
				newFinNeed.resetEOTParams(finNeed);
				newFinNeed.setEot_result(0);
				newFinNeed.setEot_message("操作成功");	
				okCount ++ ;
			}catch(Exception e){
				e.printStackTrace();
				errorCount ++;
				newFinNeed.setEot_result(-1);
				// An EOTException passes its own message back to the caller; any other exception
				// is reported with the fixed failure text.
				if(e instanceof EOTException){
					newFinNeed.setEot_message(e.getMessage());
				}else{
					newFinNeed.setEot_message("操作失败");	
				}
			}
			
			resultList.add(newFinNeed);
		}
		// Example: with three entities where the second fails, okCount is 2 and errorCount is 1,
		// and the result list holds all three, the second marked -1.
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	@SuppressWarnings("unused")
	public void unconfirm() {
		
		int okCount = 0;
		int errorCount = 0;
		
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		
		
		//单据结果集
		List resultList = new ArrayList();
		
		for (int i=0; i<list.size(); i++) {
			FinNeed finNeed = (FinNeed) list.get(i);
			FinNeed newFinNeed = finNeed;
			try{
				newFinNeed = ((FinNeedService)this.service).unconfirm(finNeed);
				newFinNeed.resetEOTParams(finNeed);
				newFinNeed.setEot_result(0);
				newFinNeed.setEot_message("操作成功");	
				okCount ++ ;
			}catch(Exception e){
				e.printStackTrace();
				errorCount ++;
				newFinNeed.setEot_result(-1);
				if(e instanceof EOTException){
					newFinNeed.setEot_message(e.getMessage());
				}else{
					newFinNeed.setEot_message("操作失败");	
				}
			}
			
			resultList.add(newFinNeed);
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	@SuppressWarnings("unused")
	public void invfinish() {
		
		int okCount = 0;
		int errorCount = 0;
		
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		
		
		//单据结果集
		List resultList = new ArrayList();
		
		for (int i=0; i<list.size(); i++) {
			FinNeed finNeed = (FinNeed) list.get(i);
			FinNeed newFinNeed = finNeed;
			try{
				newFinNeed = ((FinNeedService)this.service).invfinish(finNeed);
				newFinNeed.resetEOTParams(finNeed);
				newFinNeed.setEot_result(0);
				newFinNeed.setEot_message("操作成功");	
				okCount ++ ;
			}catch(Exception e){
				e.printStackTrace();
				errorCount ++;
				newFinNeed.setEot_result(-1);
				if(e instanceof EOTException){
					newFinNeed.setEot_message(e.getMessage());
				}else{
					newFinNeed.setEot_message("操作失败");	
				}
			}
			
			resultList.add(newFinNeed);
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	

	@Autowired @Qualifier("finNeedService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
