/*
 * Exposes batch operations on back documents (采退单) to the request layer. Each batch method reads
 * the selected entities from the request courier and passes each one to the injected service. It
 * then stamps a per-row result and message and writes the collected rows with a success/failure
 * tally to the response courier. Every method casts the service field to SuBackDocService, so that
 * bean type is required. Rows are handled independently, so one failure is counted and reported
 * without stopping the rest of the batch. The license checks are the exception: they pass single
 * ids through and return only a pass flag and a message.
 */
package com.meldavan.scm.su.order.suback.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.service.SuBackDocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuBackDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger						logger					= Logger.getLogger(SuBackDocAction.class);	
	/**
	 * Spring injects this through setService using the "suBackDocService" bean, and the casts in
	 * every action method assume that bean is a SuBackDocService.
	 */
	public EOTService service;
	
	

	public EOTService getService()
	{
		return this.service;
	}
	
	@Autowired
	@Qualifier(value = "suBackDocService")
	public void setService(EOTService service)
	{
		this.service = service;
	}


	@SuppressWarnings("unchecked")
	public void confirm() {
		// Counts are kept per row and reported in the tips string at the end; for example, 3 rows
		// with one throwing give 成功【2】条，失败【1】条！.
		int okCount = 0;
		int errorCount = 0;
		String resultMessage = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			SuBackDoc suBackDoc = (SuBackDoc) list.get(i);
			// Starts as the request entity so the catch and finally blocks still have a row to
			// mark and return if confirmImpl throws.
			SuBackDoc newSuBackDoc = suBackDoc;
			try {
				// Passes 0L and null as the extra arguments; the returned map may carry a
				// "message" to show and a replacement document under "suBackDoc".
				Map<String, Object> resultMap = ((SuBackDocService) service).confirmImpl(suBackDoc, 0L, null);
					
				if(resultMap != null && resultMap.size()>0){
					if(resultMap.get("message")!=null){
						String message = resultMap.get("message").toString();
						if(message.length()>0){
							// Only a non-empty service message is kept, prefixed by a newline;
							// otherwise the default success text below is used.
							resultMessage = "\n"+message;		
						}	
					}
					newSuBackDoc = (SuBackDoc)resultMap.get("suBackDoc");
				}
				newSuBackDoc.setEot_result(0);
				if(resultMessage!=null && resultMessage.length()>0){
					newSuBackDoc.setEot_message(resultMessage);
				}else{
					newSuBackDoc.setEot_message("确定成功！");
				}
				
				// Copies the request-side EOT parameters from the original entity onto the
				// returned one, so the response row lines up with its request row.
				newSuBackDoc.resetEOTParams(suBackDoc);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSuBackDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSuBackDoc.setEot_message(e.getMessage());		
				} else {	
					newSuBackDoc.setEot_message("确定失败");
				}
			} finally {
				// Runs on success and failure alike, so resultList always holds one entry per
				// request row, in request order.
				resultList.add(newSuBackDoc);
			}
		}
	
		this.getRespCourier().addList("entitys", resultList, SuBackDoc.class);
		// At batch level "result" is always "success"; each row's outcome is in eot_result, where
		// 0 means ok and -1 means failed.
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");
		
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";

		// Replaces the "message" added just above with the count summary.
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * Resends each selected document to WMS through the service and marks each row with
	 * setSuccessMsg or setFaildMsg; setExecuteResult then builds the response from the counts and
	 * the row list.
	 */
	public void againSendToWms() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {		
			EOTEntity entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((SuBackDocService) service).againSendToWms(oldEntity);
				// On success entity holds the service result; on failure it is still the request
				// entity, because the assignment never happened.
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("重新下发WMS成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null){
					entity.setFaildMsg("重新下发WMS失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("重新下发WMS失败");
				}
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);	
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	@SuppressWarnings("unchecked")
	public void uncomfirm() throws Exception {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			SuBackDoc suBackDoc = (SuBackDoc) list.get(i);
			SuBackDoc newSuBackDoc = suBackDoc;
			try {
				newSuBackDoc = ((SuBackDocService) service).uncomfirm(suBackDoc);	
				newSuBackDoc.setEot_result(0);	
				// Sets usestatus to 0 on the returned document after the confirmation is rolled
				// back.
				newSuBackDoc.setUsestatus(0L);
				newSuBackDoc.setEot_message("回退确定成功！");
				newSuBackDoc.resetEOTParams(suBackDoc);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSuBackDoc.setEot_result(-1);
				// Unlike confirm, a failed row always shows the raw exception message, which may
				// be null.
				newSuBackDoc.setEot_message(e.getMessage());
			} finally {	
				resultList.add(newSuBackDoc);
	
			}
		}
		this.getRespCourier().addList("entitys", resultList, SuBackDoc.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "回退确定成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		
		if (errorMsg != null && errorMsg.length() > 0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);

	}

	public void invalid() throws Exception {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			SuBackDoc suBackDoc = (SuBackDoc) list.get(i);
			SuBackDoc newSuBackDoc = suBackDoc;
			try {
				// Calls the service with null as the second argument.
				newSuBackDoc = ((SuBackDocService) service).invalid(suBackDoc,null);
				newSuBackDoc.setEot_result(0);
				newSuBackDoc.setEot_message("作废成功！");
				newSuBackDoc.resetEOTParams(suBackDoc);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSuBackDoc.setEot_result(-1);
				newSuBackDoc.setEot_message(e.getMessage());
			} finally {	
				resultList.add(newSuBackDoc);
	
			}
		}
		this.getRespCourier().addList("entitys", resultList, SuBackDoc.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "作废成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		
		if (errorMsg != null && errorMsg.length() > 0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 检查供应商证照
	 */
	public void newcheckLicense() {
		// Both ids are cast straight to Long, so the request must carry them as Long values; a
		// missing key passes null to the service.
		Long companyid = (Long)this.getReqCourier().getParamMap().get("companyid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		try {
			LicenseCheckResult checkResult = ((SuBackDocService) service).newcheckLicense(companyid,entryid);

			// The response puts the boolean pass flag under "result", not the "success" string
			// used by the batch actions.
			this.getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			this.getRespCourier().getParamMap().put("message", checkResult.getMessage());
		
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			// Any exception is reported as a failed check, with a fixed text when the exception
			// message is null.
			this.getRespCourier().getParamMap().put("message",e.getMessage() == null ? "检查供应商证照错误！" : e.getMessage());
		}
	}

	public void newcheckLicenseWithGoods() {
		Long supplyid = (Long)this.getReqCourier().getParamMap().get("supplyid");
		Long goodsid = (Long)this.getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		
		try {
			LicenseCheckResult checkResult = ((SuBackDocService) service).newcheckLicenseWithGoods(supplyid,goodsid,entryid);

			this.getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			this.getRespCourier().getParamMap().put("message", checkResult.getMessage());
		
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			this.getRespCourier().getParamMap().put("message",e.getMessage() == null ? "检查证照错误！" : e.getMessage());
		}
	}
	
	
	public void leaderApprove() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		// approveResult and approveMemo are required, because toString on a missing key throws
		// before any row is processed; the same two values apply to every row.
		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = this.getReqCourier().getParamMap().get("approveMemo").toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {			
			EOTEntity entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// A new map is built for each row, so each service call gets its own parameter
				// map.
				Map<String,Object> params = new HashMap<String,Object>();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				entity = ((SuBackDocService) service).leaderApprove(oldEntity, params);
				entity.resetEOTParams(oldEntity);
				entity.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null){
					entity.setFaildMsg("审批失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("审批失败");
				}
				logger.error(e);
				
			}finally{
				respList.add(entity);		
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	
	public EntityProperty getEntityProperty()
	{

		// Declares SuBackDoc, keyed by "sudocid", as the entity this action handles.
		EntityProperty property = new EntityProperty(SuBackDoc.class,"sudocid","采退审批流");

		return property;
	}
	
	/**
	 * Sends a cancel command to WMS for each selected document, with the same per-row handling as
	 * againSendToWms.
	 */
	public void docCancelToWms() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {			
			EOTEntity entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((SuBackDocService) service).docCancelToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("下发命令成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null){
					entity.setFaildMsg("下发命令失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("下发命令失败");
				}
				logger.error(e.getMessage());
			}finally{
				
				respList.add(entity);		
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);	
	}
	
	

}
