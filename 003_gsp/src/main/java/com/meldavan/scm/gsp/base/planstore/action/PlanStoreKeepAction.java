/*
 * Server-side action for the upkeep plan that reads the entity list the client sends under
 * "entitys" and passes each entity to the injected service's genMedConserRecord. It returns every
 * entity with its own result code and message, plus a summary of the success and failure counts.
 * The service is Spring's "planStoreKeepService" bean and is cast to PlanStoreKeepService at the
 * call, so a bean of another type under that name would fail at the cast.
 */
package com.meldavan.scm.gsp.base.planstore.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planstore.service.PlanStoreKeepService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlanStoreKeepAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlanStoreKeepAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("planStoreKeepService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void genMedConserRecord() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get(
				"entitys");
		List resultList = new ArrayList();
		Long countnum = 0L;
		for (int i = 0; i < list.size(); i++) {
			PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve) list
					.get(i);
			// Starts as the request entity, so a row can still be returned when the service throws
			// before its result map is read.
			PlanPhysicConserve newPlanPhysicConserve = planPhysicConserve;
			try {
				Map resultMap = ((PlanStoreKeepService) service)
						.genMedConserRecord(planPhysicConserve);
				newPlanPhysicConserve = (PlanPhysicConserve) resultMap
						.get("planPhysicConserve");
				countnum = (Long) resultMap.get("countnum");
				newPlanPhysicConserve
						.setEot_result(0);
				// A count of 0 still counts as a success with result 0, but the message says
				// nothing needed upkeep; for example, countnum 3 gives the success text ending in
				// 【3】.
				if (countnum > 0) {
					newPlanPhysicConserve.setEot_message("生成养护计划成功！需要养护的记录条数为【"
							+ countnum + "】");
				} else
					newPlanPhysicConserve.setEot_message("没有需要养护的货品！");
				newPlanPhysicConserve.resetEOTParams(planPhysicConserve);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				planPhysicConserve.setEot_result(-1);
				if (e instanceof EOTException) {
					newPlanPhysicConserve.setEot_message(e.getMessage());
				} else
					newPlanPhysicConserve.setEot_message("生成养护记录失败");
			} finally {
				// This runs in finally, so the response has one entry per request entity, in
				// request order, whether that entity's call succeeded or failed.
				resultList.add(newPlanPhysicConserve);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// "result" is always "success", even when every row failed; per-row failures show only in
		// eot_result -1 and the row messages.
		getRespCourier().getParamMap().put("result", "success");
		// For example, three entities with one failure give 成功【2】条，失败【1】条！.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);

	}
}
