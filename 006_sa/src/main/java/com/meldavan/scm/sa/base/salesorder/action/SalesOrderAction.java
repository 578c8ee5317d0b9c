/*
 * Exposes batch operations on sales orders (an info call, confirm, undo confirm, commit, undo
 * commit) and a customer licence check, each delegating to the injected service. Every batch
 * method reads the "entitys" list from the request and calls the service once per order inside its
 * own try block, so one failing order does not stop the rest. Each order is added to the response
 * list in the finally block, whether it succeeded or failed, so the response has one entry per
 * input in the same order. confirm writes its own response keys, while the other batch methods
 * hand their counts and list to setExecuteResult.
 */
package com.meldavan.scm.sa.base.salesorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.service.SalesOrderService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销售订单InfoAction
 * 
 */
@Component
public class SalesOrderAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SalesOrderAction.class);
	
	/**
	 * Injected by setService under the "salesOrderService" qualifier; every method casts it to
	 * SalesOrderService before calling it.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("salesOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 逐条调用服务处理订单并汇总结果
	 */
	public void bqInfo(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Unlike the other batch methods, this one reads the list straight from the request
		// courier's parameter map.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SalesOrder salesOrder = (SalesOrder) list.get(i);
			// Starts as the request order, so if the service throws, the failure result and
			// message are written onto the order that was sent.
			SalesOrder newSalesOrder = salesOrder;
			try {
				newSalesOrder = ((SalesOrderService) service).bqInfo(salesOrder);
				newSalesOrder.resetEOTParams(salesOrder);
				// Result code 0 marks success, and the catch block sets -1 for failure.
				newSalesOrder.setEot_result(0);
				newSalesOrder.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSalesOrder.setEot_result(-1);
				// An EOTException's own message is passed through to the caller, while any other
				// exception gets a fixed failure text.
				if(e instanceof EOTException)
				{
					newSalesOrder.setEot_message(e.getMessage());
				}else
				{
					newSalesOrder.setEot_message("操作失败");
				}
			}finally{
				// Runs on both paths, so the result list always matches the input list one for
				// one.
				resultList.add(newSalesOrder);				
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * 确定销售订单
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			SalesOrder salesOrder = (SalesOrder) entitys.get(i);
			SalesOrder newSalesOrder = salesOrder;
			try {
				Map invokeObj = ((SalesOrderService)service).confirm(salesOrder);
				if(invokeObj!=null && invokeObj.size()>0){
					// A non-empty service message replaces errorMsg, so only the last such message
					// across the batch is added to the summary.
					String message = invokeObj.get("message").toString();
					if(message.length()>0){
						errorMsg = "\n"+message;
					}
				}
				newSalesOrder = (SalesOrder) invokeObj.get("salesOrder");
				// The action marks the returned order as confirmed after the service call returns.
				newSalesOrder.setUsestatus(PubConstant.saOrderConstant.CONFIRMED);
				newSalesOrder.setSuccessMsg("确定成功");
				newSalesOrder.setEot_result(0);
				newSalesOrder.resetEOTParams(salesOrder);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				this.logger.error(e);
				if(e instanceof EOTException)
				{
					newSalesOrder.setFaildMsg(e.getMessage());
				}else
				{
					newSalesOrder.setFaildMsg("确定失败");
				}
			}finally{
				respList.add(newSalesOrder);
			}
		}
		this.getRespCourier().addList("entitys", respList, EOTEntity.class);
		// "result" is always "success", even when some orders failed; per-order outcomes are in
		// the list and the counts.
		this.getRespCourier().getParamMap().put("result",  "success");
		// For example, 3 orders with 2 confirmed and 1 failing give "成功【2】条，失败【1】条！", followed by
		// the last service message on a new line if there was one.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips+=errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * 回退确定
	 */
	public void backConfirm(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			SalesOrder salesOrder = (SalesOrder) entitys.get(i);
			SalesOrder newSalesOrder = salesOrder;
			try {
				newSalesOrder = ((SalesOrderService)service).backConfirm(salesOrder);
				newSalesOrder.setEot_result(0);
				newSalesOrder.setEot_message("回退确定成功");
				newSalesOrder.resetEOTParams(salesOrder);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				this.logger.error(e);
				newSalesOrder.setEot_result(-1);
				if(e instanceof EOTException)
				{
					newSalesOrder.setEot_message(e.getMessage());
				}else
				{
					newSalesOrder.setEot_message("回退确定失败");
				}
			}finally{
				respList.add(newSalesOrder);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 提交销售订单
	 */
	public void saOrderCommit(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// The tmpid is read before the call and set again on the entity the service
				// returns.
				long tmpid=entity.getEot_tmpid();
				entity = ((SalesOrderService)service).saOrderCommit(entity);
		    	entity.setEot_tmpid(tmpid);
				entity.setSuccessMsg("提交订单成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				this.logger.error(e);
				if(e instanceof EOTException)
				{
					entity.setFaildMsg(e.getMessage());
				}else
				{
					entity.setFaildMsg("提交订单失败");
				}
			}finally{
				// On failure, entity still refers to the request entity, so the failure message is
				// set on it.
				respList.add(entity);				
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 回退提交销售订单
	 */
	public void saOrderBackCommit(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// Same tmpid handling as saOrderCommit: it is read from the request entity and
				// copied onto the returned one.
				long tmpid=entity.getEot_tmpid();
				entity = ((SalesOrderService)service).saOrderBackCommit(entity);
		    	entity.setEot_tmpid(tmpid);
				entity.setSuccessMsg("回退提交订单成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				this.logger.error(e);
				if(e instanceof EOTException)
				{
					entity.setFaildMsg(e.getMessage());
				}else
				{
					entity.setFaildMsg("回退提交订单失败");
				}
			}finally{
				respList.add(entity);				
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	
	

	/**
	 * 判断客户证照经营范围
	 */
	public void checkLincense() {
		// Both values are taken from the request map; a missing entry throws inside the try below
		// and is reported as a failed check.
		Long companyid = (Long) this.getReqCourier().getParamMap().get("companyid");
		Entry entry = (Entry)this.getReqCourier().getParamMap().get("entry");
		try {
			
			LicenseCheckResult checkResult = ((SalesOrderService) service).newcheckLicense(companyid,entry.getEntryid());
			this.getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			this.getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			// The fixed text is used only when the exception has no message of its own.
			this.getRespCourier().getParamMap().put("message", e.getMessage() == null ? "检查客户执照错误！" : e.getMessage());
			this.logger.error(e);
		}
	}

}
