/*
 * Runs maintenance-record generation for each plan entity sent in the request and reports the
 * outcome per entity and as a batch summary. The request's "entitys" list drives a loop that calls
 * the injected service once per entity. Each entity is tagged with a result code and message and
 * collected into a response list, so one failure does not stop the rest.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planphysicconserve.service.PlanPhysicConserveService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 到期养护记录计划
 */

@Component
public class PlanPhysicConserveAction extends EOTServerAction {
	/** The SerialVersionUID(long) */
    
	private static final long serialVersionUID = 1L;
	
	  Logger logger = Logger.getLogger(PlanPhysicConserveAction.class);
	  
	public  EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * The bean is chosen by this exact name. genMedConserRecord casts it to
	 * PlanPhysicConserveService, so a bean of another type makes every entity fail with the
	 * generic message.
	 */
	@Autowired
	@Qualifier("planPhysicConserveService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void genMedConserRecord(){
		int successCount = 0, failureCount = 0;
		String failureTips = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		Long countnum = 0L;
		for (int i = 0; i < list.size(); i++) {
			PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve) list.get(i);
			// This starts as the request entity so that the finally block still has an object to
			// add when the service call throws.
			PlanPhysicConserve newPlanPhysicConserve = planPhysicConserve;
			try{
				Map resultMap = ((PlanPhysicConserveService)service).genMedConserRecord(planPhysicConserve);
				newPlanPhysicConserve=(PlanPhysicConserve) resultMap.get("planPhysicConserve");
				countnum=(Long) resultMap.get("countnum");
				newPlanPhysicConserve.setEot_result(0);
				// A returned count of 3 produces the success text containing 【3】, while a count of
				// 0 produces the no-goods text.
				if (countnum>0){
					newPlanPhysicConserve.setEot_message("生成养护计划成功！需要养护的记录条数为【"+countnum+"】");
				} else {
					newPlanPhysicConserve.setEot_message("没有需要养护的货品！");
				}
                newPlanPhysicConserve.resetEOTParams(planPhysicConserve);
				successCount ++; 
			}catch(Exception e){
				failureCount++;
				planPhysicConserve.setEot_result(-1);
				if(e instanceof EOTException) {
					newPlanPhysicConserve.setEot_message(e.getMessage());
				} else {
					newPlanPhysicConserve.setEot_message("生成养护记录失败");
				}
			} finally{
				resultList.add(newPlanPhysicConserve);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		
		getRespCourier().getParamMap().put("result", "success");
		// The summary counts entities, not records. With three entities where one throws, it reads
		// 成功【2】条，失败【1】条！, and "result" is still set to "success".
		String tips = new StringBuilder("成功【").append(successCount).append("】条，失败【").append(failureCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	}
}
