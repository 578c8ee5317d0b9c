/*
 * Server action that applies three batch operations, sendsu, supro and sapro, to the ZsChoicePlan
 * entities a request carries under the key entitys. Each method forwards every entity to the
 * same-named method of the injected ZsChoicePlanService and marks the entity with a result code
 * and message. It then passes the success count, the failure count and all marked entities to
 * setExecuteResult. The three methods differ only in the service call they make.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.service.ZsChoicePlanService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ZsChoicePlanAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ZsChoicePlanAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("zsChoicePlanService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * One failing entity does not stop the batch: for three entities where the second throws,
	 * okCount ends at 2, errorCount at 1, and resultList holds all three entities in input order.
	 */
	public void sendsu(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The entitys list must be present and hold only ZsChoicePlan objects; the cast on each
		// element runs outside the try, so a wrong element ends the whole call with an exception.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		//遍历选择的请求
		for ( int i = 0; i < list.size(); i++) {
			ZsChoicePlan zsChoicePlan = (ZsChoicePlan) list.get(i);
			// Starting from the submitted entity means that when the service call throws, the
			// submitted entity itself is marked with -1 and returned.
			ZsChoicePlan newZsChoicePlan = zsChoicePlan;
			try {
				// The cast to ZsChoicePlanService is inside the try, so an injected service of
				// another type counts as a failure for every entity and gets the generic failure
				// message.
				newZsChoicePlan = ((ZsChoicePlanService)service).sendsu(zsChoicePlan);
				newZsChoicePlan.resetEOTParams(zsChoicePlan);
				newZsChoicePlan.setEot_result(0);
				newZsChoicePlan.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newZsChoicePlan.setEot_result(-1);
				// Only an EOTException's own message reaches the result; any other exception gets
				// the fixed failure text.
				if (e instanceof EOTException)
					newZsChoicePlan.setEot_message(e.getMessage());
				else
					newZsChoicePlan.setEot_message("操作失败");

			} finally {
				// Adding in finally puts every entity, whether it succeeded or failed, into the
				// results exactly once.
				resultList.add(newZsChoicePlan);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity handling and counting as sendsu, calling the service's supro instead.
	 */
	public void supro(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		//遍历选择的请求
		for ( int i = 0; i < list.size(); i++) {
			ZsChoicePlan zsChoicePlan = (ZsChoicePlan) list.get(i);
			ZsChoicePlan newZsChoicePlan = zsChoicePlan;
			try {
				newZsChoicePlan = ((ZsChoicePlanService)service).supro(zsChoicePlan);
				newZsChoicePlan.resetEOTParams(zsChoicePlan);
				newZsChoicePlan.setEot_result(0);
				newZsChoicePlan.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newZsChoicePlan.setEot_result(-1);
				if (e instanceof EOTException)
					newZsChoicePlan.setEot_message(e.getMessage());
				else
					newZsChoicePlan.setEot_message("操作失败");

			} finally {
				resultList.add(newZsChoicePlan);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity handling and counting as sendsu, calling the service's sapro instead.
	 */
	public void sapro(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		//遍历选择的请求
		for ( int i = 0; i < list.size(); i++) {
			ZsChoicePlan zsChoicePlan = (ZsChoicePlan) list.get(i);
			ZsChoicePlan newZsChoicePlan = zsChoicePlan;
			try {
				newZsChoicePlan = ((ZsChoicePlanService)service).sapro(zsChoicePlan);
				newZsChoicePlan.resetEOTParams(zsChoicePlan);
				newZsChoicePlan.setEot_result(0);
				newZsChoicePlan.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newZsChoicePlan.setEot_result(-1);
				if (e instanceof EOTException)
					newZsChoicePlan.setEot_message(e.getMessage());
				else
					newZsChoicePlan.setEot_message("操作失败");

			} finally {
				resultList.add(newZsChoicePlan);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

}
