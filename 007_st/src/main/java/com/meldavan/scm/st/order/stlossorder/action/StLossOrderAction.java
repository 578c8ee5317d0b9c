/*
 * Runs batch workflow actions on loss orders: submitting for approval, approving, confirming,
 * voiding, and confirming automatically once approval completes. Each action reads the "entitys"
 * list from the request courier and passes the orders one at a time to the injected
 * StLossOrderService. It builds a response list in input order. Each order's exception is caught
 * on its own, so one failure never stops the batch; that order is returned marked with result -1.
 * Each action then writes the list, a result flag and a count summary to the response courier.
 */
package com.meldavan.scm.st.order.stlossorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 报损单
 * 
 */
@Component
public class StLossOrderAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StLossOrderAction.class);
	/**
	 * Injected as the "stLossOrderService" bean; every action casts it to StLossOrderService, so a
	 * bean of another type fails with ClassCastException on the first order.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stLossOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 送审
	 */
	public void sendApprove() {
		int okCount = 0;
		int errorCount = 0;
		// Overwritten on each failure, so the summary carries only the last failed order's reason.
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			StLossOrder loss = (StLossOrder) list.get(i);
			try {
				StLossOrder newloss = ((StLossOrderService) service)
						.sendApprove(loss);

				newloss.setEot_result(0);
				newloss.setEot_message("送审成功！");
				// The approval status on the returned order is forced to 0 here, whatever the
				// service set.
				newloss.setApprovestatus(0L);
				newloss.resetEOTParams(loss);
				resultList.add(newloss);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				loss.setEot_result(-1);
				loss.setEot_message("送审失败");
				resultList.add(loss);
				errorMsg = "失败原因：\n" + e.getMessage();
			}

		}
		getRespCourier().addList("entitys", resultList, StLossOrder.class);
		// "result" is always "success" and this message is fixed, even when every order failed;
		// the real tally goes into the param map's "message" key below.
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "送审成功");
		// With three orders of which one fails, this gives 成功【2】条，失败【1】条！ followed by the last
		// failure reason.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 审批
	 */
	public void approve() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		// Cast directly to Long, so a request carrying another numeric type throws
		// ClassCastException before any order is processed.
		Long approveResult = (Long) getReqCourier().getParamMap().get(
				"approveResult");
		String approveMemo = (String) getReqCourier().getParamMap().get(
				"approveMemo");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			StLossOrder loss = (StLossOrder) list.get(i);
			try {
				StLossOrder newloss = ((StLossOrderService) service).approve(
						loss, approveResult, approveMemo);
				newloss.setEot_result(0);
				newloss.setApprovestatus(newloss.getApprovestatus());
				// Status 3 is reported as rejected and voided; a null status throws
				// NullPointerException here, which is caught and counted as a failure.
				if (newloss.getApprovestatus().equals(3L)) {
					newloss.setEot_message("审批不通过,单据已作废");
				} else
					newloss.setEot_message("审批通过");
				newloss.resetEOTParams(loss);
				resultList.add(newloss);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				loss.setEot_result(-1);
				loss.setEot_message("审批失败");
				errorMsg = "失败原因：\n" + e.getMessage();
				resultList.add(loss);
			}

		}
		getRespCourier().addList("entitys", resultList, StLossOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "审批成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 确定
	 */
	public void confirm() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");

		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Confirm always passes autokeep 1, autoGenDestroy 0 and null for the third argument;
		// afterAppToconfirm takes these values from the request instead.
		Long antokeep = 1L;
		Long autoGenDestroy = 0L;

		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			StLossOrder loss = (StLossOrder) list.get(i);

			try {
				StLossOrder confirm = ((StLossOrderService) service).confirm(
						loss, antokeep, null, autoGenDestroy);
				confirm.setEot_result(0);
				confirm.setEot_message("确定成功！");
				confirm.setUsestatus(1L);
				confirm.resetEOTParams(loss);
				okCount++;
				resultList.add(confirm);
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				loss.setEot_result(-1);
				loss.setEot_message("确定失败");
				errorMsg = "失败原因：\n" + e.getMessage();
				resultList.add(loss);
			}

		}
		getRespCourier().addList("entitys", resultList, StLossOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 作废
	 */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List resultList = new ArrayList();
		List resultDtlList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			StLossOrder loss = (StLossOrder) list.get(i);
			try {
				// The returned map holds the affected orders under "doclist", and each order's
				// detail list keyed by its lsid.
				Map newmap = ((StLossOrderService) service).invalid(loss);
				List doclist = (List) newmap.get("doclist");
				// Each order in doclist counts as one success. okCount can therefore exceed the
				// number submitted: one submitted order that yields two orders adds 2.
				for (int k = 0; k < doclist.size(); k++) {
					StLossOrder newloss = (StLossOrder) doclist.get(k);
					List<StLossOrderDtl> lists = (List<StLossOrderDtl>) newmap
							.get(newloss.getLsid());
					// If an lsid has no entry, lists is null and the catch adds the submitted
					// order as failed. Any doclist orders already added stay in resultList and
					// okCount.
					for (int j = 0; j < lists.size(); j++) {
						StLossOrderDtl lossDtl = (StLossOrderDtl) lists.get(j);
						lossDtl.setEot_result(0);
						lossDtl.setEot_message("作废成功！");
						resultDtlList.add(lossDtl);
					}
					newloss.setEot_result(0);
					newloss.setEot_message("作废成功！");
					newloss.setUsestatus(0L);
					newloss.resetEOTParams(loss);
					resultList.add(newloss);
					okCount++;
				}
			} catch (Exception e) {
				errorCount++;
				loss.setEot_result(-1);
				loss.setEot_message("作废失败");
				// A failed void still marks the returned order's use status 0.
				loss.setUsestatus(0L);
				resultList.add(loss);
				errorMsg = "失败原因：\n" + e.getMessage();
			}

		}
		getRespCourier().addList("entitys", resultList, StLossOrder.class);
		// Details go straight into the param map under "dtllist" rather than through addList.
		getRespCourier().getParamMap().put("dtllist", resultDtlList);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "作废成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 自动审批完成，自动确定
	 */
	public void afterAppToconfirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) this.getParamFromReq("entitys");
		Long autokeep = (Long) this.getReqCourier().getParamMap().get(
				"autokeep");
		Long autoGenDestroy = (Long) this.getReqCourier().getParamMap().get(
				"autoGenDestroy");
		// Both values are read through toString, so a missing key throws NullPointerException
		// before any order is processed.
		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap()
				.get("approveResult").toString());
		String approveMemo = this.getReqCourier().getParamMap().get(
				"approveMemo").toString();
		StLossOrder newdoc;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			StLossOrder loss = (StLossOrder) entitys.get(i);
			// newdoc starts as the submitted order, so when the service throws, the finally block
			// adds the original. Every input yields exactly one response entry.
			newdoc = loss;
			try {
				Map params = new HashMap();
				params.put("autokeep", autokeep);
				params.put("autoGenDestroy", autoGenDestroy);
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				newdoc = (StLossOrder) ((StLossOrderService) service)
						.afterAppToconfirm(loss, params);
				newdoc.resetEOTParams(loss);
				newdoc.setUsestatus(1L);// 设置启用状态
				newdoc.setSuccessMsg("审批完成自动确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				// Messages from EOTException reach the caller unchanged; any other exception is
				// logged and replaced by a generic failure message.
				if (e instanceof EOTException) {
					newdoc.setFaildMsg(e.getMessage());
				} else {
					newdoc.setFaildMsg("审批完成自动确定失败");
				}
			} finally {
				respList.add(newdoc);
			}
		}
		// Reports counts and entities through setExecuteResult instead of the direct courier
		// writes used by the other actions.
		this.setExecuteResult(okCount, errorCount, respList);
	}

	@Override
	public EntityProperty getEntityProperty() {
		// Binds the action to StLossOrder with "lsid" as its key field.
		EntityProperty property = new EntityProperty(StLossOrder.class, "lsid",
				"首营审批流");
		return property;
	}

}
