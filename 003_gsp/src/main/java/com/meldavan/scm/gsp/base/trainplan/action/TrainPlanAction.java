/*
 * Server action for TrainPlan that gets the "trainPlanService" bean by qualifier and casts it to
 * TrainPlanService in comfirm and invalid. Both methods read the "entitys" list from the request
 * courier, process each plan on its own, and return every plan with eot_result 0 or -1 and a
 * message, plus a count summary.
 */
package com.meldavan.scm.gsp.base.trainplan.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.base.trainplan.service.TrainPlanService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrainPlanAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(TrainPlanAction.class);	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired                                             
	@Qualifier("trainPlanService")                             
	public void setService(EOTService service) {       
		this.service = service;
	}
	
	/**
	 * 确定
	 */
	@SuppressWarnings("unchecked")
	public void comfirm(){
		// A failure on one entity does not stop the loop: with three entities where the second
		// throws, okCount is 2, errorCount is 1, and all three are returned, the second marked -1.
		int okCount = 0;
		int errorCount = 0;
		List entitys=(List)getReqCourier().getParamMap().get("entitys");
		List<TrainPlan> resutList = new ArrayList<TrainPlan>();
		for (int i=0;i<entitys.size();i++){
			TrainPlan entity = (TrainPlan)entitys.get(i);
			// result starts as the request entity, so when confirm throws, the unchanged input
			// entity is the one that carries the error flag.
			TrainPlan result = entity;
			try {
				result = ((TrainPlanService) service).confirm(entity);
				result.setEot_result(0);
				result.setEot_message("\u786e\u5b9a\u6210\u529f");
				result.resetEOTParams(entity);
				okCount+=1;
			}catch (Exception e) {
				errorCount+=1;
				result.setEot_result(-1);
				if(e instanceof EOTException){
					// Messages from an EOTException are passed through to the client; any other
					// exception gets a fixed message instead.
					result.setEot_message(e.getMessage());
				}else{
					result.setEot_message("\u786e\u5b9a\u5931\u8d25");
				}
			}finally{
				resutList.add(result);
			}
		}
		getRespCourier().addList("entitys", resutList, TrainPlan.class);
		// "result" is "success" even when every entity failed; the outcome for each entity is only
		// in its eot_result.
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "\u786e\u8ba4\u6210\u529f");
		String tips="\u6210\u529f\u3010"+okCount+"\u3011\u6761\uff0c\u5931\u8d25\u3010"+errorCount+"\u3011\u6761\uff01";
		// The count summary is written to the "message" key of the param map, the same key just
		// used for the fixed message.
		getRespCourier().getParamMap().put("message", tips);	
	}
	
	/**
	 * 作废
	 */
	@SuppressWarnings("unchecked")
	public void invalid(){
		// Follows the same per-entity flow as comfirm, calling TrainPlanService.invalid instead.
		int okCount = 0;
		int errorCount = 0;
		List entitys=(List)getReqCourier().getParamMap().get("entitys");
		List<TrainPlan> resutList = new ArrayList<TrainPlan>();
		for (int i=0;i<entitys.size();i++){
			TrainPlan entity = (TrainPlan)entitys.get(i);
			TrainPlan result = entity;
			try {
				result = ((TrainPlanService) service).invalid(entity);
				result.setEot_result(0);
				result.setEot_message("\u4f5c\u5e9f\u6210\u529f");
				result.resetEOTParams(entity);
				okCount+=1;
			}catch (Exception e) {
				errorCount+=1;
				result.setEot_result(-1);
				if(e instanceof EOTException){
					result.setEot_message(e.getMessage());
				}else{
					result.setEot_message("\u4f5c\u5e9f\u5931\u8d25");
				}
			}finally{
				resutList.add(result);
			}
		}
		getRespCourier().addList("entitys", resutList, TrainPlan.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "\u4f5c\u5e9f\u6210\u529f");
		String tips="\u6210\u529f\u3010"+okCount+"\u3011\u6761\uff0c\u5931\u8d25\u3010"+errorCount+"\u3011\u6761\uff01";
		getRespCourier().getParamMap().put("message", tips);	
	}
	
}
