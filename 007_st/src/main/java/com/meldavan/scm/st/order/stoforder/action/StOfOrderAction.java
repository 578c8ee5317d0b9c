/*
 * Runs batch workflow operations on StOfOrder entities: send for approval, approve, confirm, void,
 * and auto-confirm after approval. Each operation reads the entitys list from the request courier
 * and walks it one entity at a time. It passes each entity to the injected service, cast to
 * StOfOrderService, and catches failures per item so one bad entity never stops the rest. A
 * successful item is replaced by the entity the service returns, while a failed item keeps the
 * submitted entity marked with eot_result -1. Both go back in submission order, together with a
 * summary of success and failure counts.
 */
package com.meldavan.scm.st.order.stoforder.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.order.stoforder.service.StOfOrderService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StOfOrderAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StOfOrderAction.class);
	/**
	 * Injected through setService with the stOfOrderService bean; every operation casts it to
	 * StOfOrderService inside the per-item try, so a bean of another type makes each item fail
	 * with a ClassCastException rather than aborting the call.
	 */
	public EOTService service ;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stOfOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}




	/**
	 * 送审
	  */
	public void sendApprove() {
		// The counters feed the summary tip, and errorMsg keeps only the most recent failure's
		// message because each catch overwrites it.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			StOfOrder order = (StOfOrder)list.get(i);
			try {
				StOfOrder newOrder = ((StOfOrderService)this.service).sendApprove(order);
				// On success the entity returned by the service, not the submitted one, goes into
				// the response, marked with eot_result 0 and approvestatus 0.
				newOrder.setEot_result(0);
				newOrder.setEot_message("送审成功！");
				newOrder.setApprovestatus(0L);
				newOrder.resetEOTParams(order);
				resultList.add(newOrder);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				errorCount++;
				// A failure returns the submitted order itself with eot_result -1; an EOTException
				// shows its own message, and any other exception gets a generic text.
				order.setEot_result(-1);
				if (e instanceof EOTException) {
					order.setEot_message(e.getMessage());
				}else{
					order.setEot_message("送审失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n"+ e.getMessage();
			}

		}
		getRespCourier().addList("entitys", resultList, StOfOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "送审成功");
		// For example, 2 successes and 1 failure give 成功【2】条，失败【1】条！ followed by the last failure
		// reason; errorMsg stays empty when nothing failed, so no reason is appended then.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips  = tips + errorMsg;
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
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		// approveResult and approveMemo apply to every entity in the batch; approveResult must
		// arrive as a Long, or the cast throws before the loop starts.
		Long approveResult = (Long)getReqCourier().getParamMap().get("approveResult");
		String approveMemo = (String)getReqCourier().getParamMap().get("approveMemo");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			StOfOrder order = (StOfOrder)list.get(i);
			try {
				StOfOrder newOrder = ((StOfOrderService)this.service).approve(order,approveResult,approveMemo);
				newOrder.setEot_result(0);

				newOrder.setApprovestatus(newOrder.getApprovestatus());
				// An approvestatus of 3 from the service is reported as rejected and voided; any
				// other status is reported as approved.
				if(newOrder.getApprovestatus().equals(3L)){
					newOrder.setEot_message("审批不通过,单据已作废");
				}else{
					newOrder.setEot_message("审批通过");
				}
				newOrder.resetEOTParams(order);
				resultList.add(newOrder);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException) {
					order.setEot_message(e.getMessage());
				}else{
					order.setEot_message("审批失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n"+ e.getMessage();
			}

		}
		getRespCourier().addList("entitys", resultList, StOfOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "审批成功");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips  = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 确定
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			StOfOrder order = (StOfOrder)list.get(i);
			try {
				// Confirmation always passes 1L and null to the service; on success the returned
				// entity's usestatus is set to the confirmed constant.
				StOfOrder newOrder = ((StOfOrderService)this.service).confirm(order,1L,null);
				newOrder.setEot_result(0);
				newOrder.setEot_message("确定成功！");
				newOrder.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
				newOrder.resetEOTParams(order);
				resultList.add(newOrder);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException) {
					order.setEot_message(e.getMessage());
				}else{
					order.setEot_message("确定失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n"+ e.getMessage();
			}

		}
		getRespCourier().addList("entitys", resultList, StOfOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips  = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}




	/**
	 * 作废
	  */
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List resultList = new ArrayList();
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			StOfOrder order = (StOfOrder)list.get(i);
			try {
				// One submitted order can void several documents: the map's doclist holds them,
				// and each document's ofid keys its list of voided details.
				Map resultMap = ((StOfOrderService)this.service).invalid(order);
				//返回 doclist 单据列表，并以单据 ofid 为键存放其明细列表
				//可以取得关联的明细单子
				List docList = (List)resultMap.get("doclist");
				for(int k=0;k<docList.size();k++){//循环取得关联作废的单据
					StOfOrder doc = (StOfOrder)docList.get(k);
					List dtlList = (List)resultMap.get(doc.getOfid());
					for(int j=0;j<dtlList.size();j++){//循环取得该单据作废的明细
						StOfOrderDtl dtl = (StOfOrderDtl)dtlList.get(j);
						dtl.setEot_result(0);
						dtl.setEot_message("作废成功！");
						resultDtlList.add(dtl);
					}
					doc.setEot_result(0);
					doc.setEot_message("作废成功！");
					doc.setUsestatus(0L);//作废状态
					// Every voided document receives the submitted order's EOT params and
					// usestatus 0, even when it is a linked document rather than the order itself.
					doc.resetEOTParams(order);
					resultList.add(doc);
					// okCount counts voided documents, not submitted orders, so one order that
					// voids 3 linked documents adds 3.
					okCount++;
				}

			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				errorCount++;
				order.setEot_result(-1);
				if (e instanceof EOTException) {
					order.setEot_message(e.getMessage());
				}else{
					order.setEot_message("作废失败");
				}
				resultList.add(order);
				errorMsg = "失败原因：\n"+ e.getMessage();
			}
		}
		getRespCourier().addList("entitys", resultList, StOfOrder.class);
		// Voided details from all orders are returned as one flat list under dtllist, beside the
		// documents under entitys.
		getRespCourier().getParamMap().put("dtllist",resultDtlList);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "作废成功");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips  = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 送审自动审批完成后直接确定
	 */
	public void afterAppToconfirm() {
		int okCount = 0;
		int errorCount = 0;
		List entities = (List)this.getParamFromReq("entitys");
		Long autokeep = (Long)getReqCourier().getParamMap().get("autokeep");
		// approveResult is parsed from its string form, so any numeric type or numeric text is
		// accepted, while autokeep must already be a Long; a missing approveResult or approveMemo
		// throws before the loop.
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = getReqCourier().getParamMap().get("approveMemo").toString();
		List<EOTEntity> respList = new ArrayList();
		for (int i = 0; i < entities.size(); i++) {
			StOfOrder order = (StOfOrder)entities.get(i);
			// newdoc starts as the submitted order so that a failure still has an entity to mark
			// and return.
			StOfOrder newdoc = order;
			try {
				Map params = new HashMap();
				params.put("autokeep", autokeep);
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				newdoc = (StOfOrder)((StOfOrderService)this.service).afterAppToconfirm(order, params);
				newdoc.resetEOTParams(order);
				newdoc.setUsestatus(1L);
				newdoc.setSuccessMsg("审批完成自动确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				if (e instanceof EOTException) {
					newdoc.setFaildMsg(e.getMessage());
				} else {
					newdoc.setFaildMsg("审批完成自动确定失败");
				}
			} finally{
				// The finally block adds exactly one entity per input: the returned entity on
				// success, or the submitted one on failure.
				respList.add(newdoc);
			}
		}
		// The counts and list go to the inherited setExecuteResult instead of the direct courier
		// writes used by the other operations.
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 访问 StOfOrder 实体属性基本信息
	 * 
	 */	
	@Override
	public EntityProperty getEntityProperty() {
		// Registers StOfOrder with ofid as its key property, plus a display label.
		EntityProperty property = new EntityProperty(StOfOrder.class, "ofid", "首营审批流");
		return property;
	}
}
