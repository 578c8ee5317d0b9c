/*
 * Server action for LpSahighmoney that confirms or unconfirms a batch of entities through the
 * injected LpSahighmoneyService. Each entity is handled on its own, so one failure is recorded on
 * that entity and the loop goes on. The success count, error count and per-entity results are then
 * handed to setExecuteResult.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.LpSahighmoney.domain.LpSahighmoney;
import com.meldavan.scm.pub.lp.LpSahighmoney.service.LpSahighmoneyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpSahighmoneyAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LpSahighmoneyAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
    /**
     * The field is typed EOTService, but confirm and unconfirm cast it to LpSahighmoneyService, so
     * the bean named here must be of that type.
     */
    @Autowired
    @Qualifier("lpSahighmoneyService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	
	public void confirm(){
    	int okCount =0,errorCount =0;
    	String errorMsg = "";
    	// The request must carry a list under the key entitys; a missing one fails with a
    	// NullPointerException at list.size(), and an empty one reports zero successes and zero
    	// errors.
    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
    	List resultList = new ArrayList();
    	for(int i=0;i<list.size();i++){
    		LpSahighmoney o = (LpSahighmoney)list.get(i);
    		// If the service call throws, newO is still the input entity, so the error code -1 and
    		// the message are set on the original.
    		LpSahighmoney newO = o;
    		try {
				newO = ((LpSahighmoneyService)service).confirm(o);
				newO.resetEOTParams(o);
				newO.setEot_result(0);
				newO.setEot_message("操作成功");
			    okCount++; 
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newO.setEot_result(-1);
				if(e instanceof EOTException){
					newO.setEot_message(e.getMessage());
				}else{
					newO.setEot_message("操作失败");
				}
			}finally{
				// Runs on both paths, so the result list has one entry per input entity, in input
				// order.
				resultList.add(newO);
			}
    	}
		setExecuteResult(okCount,errorCount,resultList);
		
	}
	 
	/**
	 * Same flow as confirm, but calls the service's unconfirm for each entity.
	 */
	public void unconfirm(){
    	int okCount =0,errorCount =0;
    	String errorMsg = "";
    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
    	List resultList = new ArrayList();
    	for(int i=0;i<list.size();i++){
    		LpSahighmoney o = (LpSahighmoney)list.get(i);
    		LpSahighmoney newO = o;
    		try {
				newO = ((LpSahighmoneyService)service).unconfirm(o);
				newO.resetEOTParams(o);
				newO.setEot_result(0);
				newO.setEot_message("操作成功");
			    okCount++; 
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newO.setEot_result(-1);
				if(e instanceof EOTException){
					newO.setEot_message(e.getMessage());
				}else{
					newO.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newO);
			}
    	}
		setExecuteResult(okCount,errorCount,resultList);
		
	}
	 
}
