/*
 * Handles batch actions on StOfOrder documents: submitting, approving, confirming, voiding, and
 * confirming after approval. Each action reads the selected documents from the request's "entitys"
 * list and passes them one by one to the injected StStoreOrderService. The documents, marked per
 * row, go back through the response courier. Each row runs in its own try block, so a failure
 * marks only that document with eot_result -1 and a message while the loop goes on. Success and
 * failure counts are summed into a tip under "message".
 */
package com.meldavan.scm.st.order.ststoreorder.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.order.ststoreorder.service.StStoreOrderService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StStoreOrderAction extends EOTServerAction  {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StStoreOrderAction.class);
	/**
	 * Set through setService with the bean qualified "stStoreOrderService". Every action casts it
	 * to StStoreOrderService inside the per-row try, so a bean of another type makes every row
	 * fail with the generic failure message instead of aborting the request.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("stStoreOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 送审
	 */
	public void sendApprove() {
		// okCount and errorCount feed the summary tip. errorMsg keeps only the most recent
		// failure's reason, because each catch overwrites it. Example: with three orders where the
		// first and third fail, the tip reports success 1, failure 2, and shows only the third
		// exception's message.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		/**
		 * 前台选中的单据
		 */
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		StOfOrder order = null;
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			order = (StOfOrder) list.get(i);
			try {
				// On success the service's returned order replaces the input in the reply, marked
				// with result 0 and approvestatus 0. On failure the input order itself is marked
				// -1 and returned, so a completed loop yields one reply entry per selected order.
				StOfOrder newOrder = ((StStoreOrderService) this.service).sendApprove((StOfOrder) order);
				newOrder.setEot_result(0);
				newOrder.setEot_message("送审成功！");
				newOrder.setApprovestatus(0L);
				newOrder.resetEOTParams(order);
				resultList.add(newOrder);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				this.logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException)
					order.setEot_message(e.getMessage());
				else {
					order.setEot_message("送审失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}

		// "result" is "success" even when every row failed, so callers must read each entry's
		// eot_result or the tip to learn the outcome.
		this.getRespCourier().addList("entitys", resultList, StOfOrder.class);

		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "送审成功");

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";

		if ((errorMsg != null) && (errorMsg.length() > 0)) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 审批
	 */
	public void approve() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		/**
		 * 前台选中的单据
		 */
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		/**
		 * 前台选中的审批意见
		 */
		Long approveResult = (Long) this.getReqCourier().getParamMap()
				.get("approveResult");
		/**
		 * 审批意见说明
		 */
		String approveMemo = (String) this.getReqCourier().getParamMap()
				.get("approveMemo");
		StOfOrder order = null;
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			order = (StOfOrder) list.get(i);
			try {
				// The same approveResult and approveMemo from the request are passed for every
				// selected order, so one decision applies to the whole batch.
				StOfOrder newOrder = ((StStoreOrderService) this.service)
						.approve(order, approveResult, approveMemo);
				newOrder.setEot_result(0);
				newOrder.setApprovestatus(newOrder
						.getApprovestatus());
				// A returned approvestatus of 3 is reported as rejected and voided, and any other
				// status as approved. Both outcomes count toward okCount.
				if (newOrder.getApprovestatus().equals(3L))
					newOrder.setEot_message("审批不通过,单据已作废");
				else {
					newOrder.setEot_message("审批通过");
				}
				newOrder.resetEOTParams(order);
				resultList.add(newOrder);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				this.logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException)
					order.setEot_message(e.getMessage());
				else {
					order.setEot_message("审批失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}

		this.getRespCourier().addList("entitys", resultList, StOfOrder.class);

		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "审批成功");

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";

		if ((errorMsg != null) && (errorMsg.length() > 0)) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 确认
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		/**
		 * 前台选中的单据
		 */
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		StOfOrder order = null;
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			order = (StOfOrder) list.get(i);
			try {
				// Always passes 1L and a null memo to the service's confirm. The reply then marks
				// the returned order USESTATUS_CONFIRMED.
				StOfOrder newOrder = ((StStoreOrderService) this.service)
						.confirm(order, 1L,null);
				newOrder.setEot_result(0);
				newOrder.setEot_message("确定成功！");
				newOrder.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
				newOrder.resetEOTParams(order);
				resultList.add(newOrder);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				this.logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException)
					order.setEot_message(e.getMessage());
				else {
					order.setEot_message("确定失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}

		this.getRespCourier().addList("entitys", resultList, StOfOrder.class);

		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";

		if ((errorMsg != null) && (errorMsg.length() > 0)) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 作废
	 */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		StOfOrder order = null;
		List resultList = new ArrayList();
		// Detail lines of every voided order are gathered here and returned separately under
		// "dtllist", not inside the order entries.
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			order = (StOfOrder) list.get(i);
			try {
				// The returned map holds the voided orders under "doclist" and, keyed by each
				// order's ofid, that order's detail lines. Each order in doclist needs such a
				// list, since it is read without a null check.
				Map newmap = ((StStoreOrderService) this.service)
						.invalid(order);
				List doclist = (List) newmap.get("doclist");
				for (int k = 0; k < doclist.size(); k++) {
					StOfOrder newOrder = (StOfOrder) doclist
							.get(k);
					List lists = (List) newmap.get(newOrder
							.getOfid());
					for (int j = 0; j < lists.size(); j++) {
						StOfOrderDtl OfDtl = (StOfOrderDtl) lists
								.get(j);
						OfDtl.setEot_result(0);
						OfDtl.setEot_message("作废成功！");
						resultDtlList.add(OfDtl);
					}
					newOrder.setEot_result(0);
					newOrder.setEot_message("作废成功！");
					newOrder.setUsestatus(0L);
					newOrder.resetEOTParams(order);
					resultList.add(newOrder);
					// okCount grows once per order in doclist, not once per selected order.
					// Example: if the first selected order yields a doclist of 3 and the second
					// throws, the tip reports success 3, failure 1.
					okCount++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException)
					order.setEot_message(e.getMessage());
				else {
					order.setEot_message("作废失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}

		this.getRespCourier().addList("entitys", resultList, StOfOrder.class);

		this.getRespCourier().getParamMap().put("dtllist", resultDtlList);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "作废成功");

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";

		if ((errorMsg != null) && (errorMsg.length() > 0)) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 审批完成后自动确定。
	 * 
	 */
	public void afterAppToconfirm() {

		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) this.getParamFromReq("entitys");

		// autokeep is cast straight to Long and may be absent. approveResult is read through
		// toString, so any value whose text parses as a long works. Both approveResult and
		// approveMemo must be present, or the method throws before any row is processed.
		Long autokeep = (Long) this.getReqCourier().getParamMap().get("autokeep");

		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap().get("approveResult").toString());

		String approveMemo = this.getReqCourier().getParamMap().get("approveMemo").toString();
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			StOfOrder order = (StOfOrder) entitys.get(i);
			
			// newDoc starts as the input order. When the service throws, the finally block still
			// adds the input order carrying the failure message; on success the service's result
			// replaces it.
			StOfOrder newDoc = order;
			
			try {
				
				Map params = new HashMap<>();
				
				params.put("autokeep", autokeep);
				
				params.put("approveResult", approveResult);
				
				params.put("approveMemo", approveMemo);
				
			    newDoc = (StOfOrder) ((StStoreOrderService) this.service).afterAppToconfirm(order,params);
				
				newDoc.resetEOTParams(order);
				
				newDoc.setUsestatus(1L);
				
				newDoc.setSuccessMsg("审批完成自动确定成功");
				
				okCount++;
				
			} catch (Exception e) {
			
				errorCount++;
				
				logger.error(e);
				
				if(e instanceof EOTException){
					
					newDoc.setFaildMsg(e.getMessage());
					
				}
				
				else{
					
					newDoc.setFaildMsg("审批完成自动确定失败");
				}
			} finally{
				
				respList.add(newDoc);
				
			}

		}
		
		// Counts and documents are reported through setExecuteResult rather than the courier keys
		// the other actions write.
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	

	@Override
	public EntityProperty getEntityProperty() {
		EntityProperty property = new EntityProperty(StOfOrder.class,"ofid","首营审批流");
		return property;
	}

}
