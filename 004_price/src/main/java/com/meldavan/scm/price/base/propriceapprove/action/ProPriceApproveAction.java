/*
 * Runs price-approval decisions in batch for a page request. It reads a list of entities, an
 * approve result and a memo from the request, then passes each entity with those two values to the
 * injected approve service. leaderApprove and stopApprove share the same loop and differ only in
 * which service method they call. A failure on one entity is caught, counted and written onto that
 * entity, so the rest of the batch still runs. Every entity, approved or failed, goes into the
 * response list handed to setExecuteResult with the success and failure counts.
 */
package com.meldavan.scm.price.base.propriceapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.propriceapprove.service.ProPriceApproveService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
/**
 * 审批处理引擎
 */
public class ProPriceApproveAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	/**
	 * Injected through setService under the proPriceApproveService qualifier. Both approve methods
	 * cast it to ProPriceApproveService, so an implementation of another type fails every entity
	 * with ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("proPriceApproveService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void leaderApprove() {

		int okCount = 0;
		int errorCount = 0;
		// 获取页面上传过来的引擎对象
		List entitys = (List) getParamFromReq("entitys");
		// Read once for the whole batch. A missing approveResult or approveMemo key throws
		// NullPointerException, and a non-numeric result throws NumberFormatException, before any
		// entity is processed.
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = getReqCourier().getParamMap().get("approveMemo").toString();

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// 获取需要审批的参数
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				entity = ((ProPriceApproveService) (Object) this.service).leaderApprove(oldEntity,params);
				// Runs inside the try, so a failure here counts as an error even though the
				// service call already returned.
				entity.resetEOTParams(oldEntity);

				entity.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				// If the service threw, entity still refers to the submitted object. If
				// resetEOTParams threw, it refers to the object the service returned.
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("审批失败，原因：" + e.getMessage());
				else {
					entity.setFaildMsg("审批失败");
				}
			} finally {
				// Runs on both paths, so the response holds one entity per input in input order,
				// and okCount plus errorCount equals its size.
				respList.add(entity);
			}

		}

		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Uses the same loop as leaderApprove but calls the service's stopApprove. Success is reported
	 * with the same message.
	 */
	public void stopApprove() {

		int okCount = 0;
		int errorCount = 0;
		// 获取页面上传过来的引擎对象
		List entitys = (List) getParamFromReq("entitys");
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = getReqCourier().getParamMap().get("approveMemo").toString();

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// 获取需要审批的参数
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				entity = ((ProPriceApproveService) (Object) this.service).stopApprove(oldEntity,params);
				entity.resetEOTParams(oldEntity);

				entity.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("审批失败，原因：" + e.getMessage());
				else {
					entity.setFaildMsg("审批失败");
				}
			} finally {
				respList.add(entity);
			}

		}

		setExecuteResult(okCount, errorCount, respList);
	}
}
