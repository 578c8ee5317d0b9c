/*
 * Serves requests about OaCaptital records: batch confirm and batch invalidate, plus two lookups
 * keyed by a department id. Each handler reads its input from the request courier's param map and
 * hands the work to the injected service. It casts that service to OaCaptitalService on every
 * call, so the bean wired under "oaCaptitalService" must be of that type. The batch handlers
 * process each entity on its own, so one failure marks only that entity and does not stop the
 * rest. Lookups report back through the response courier's "result" and "message" keys.
 */
package com.meldavan.scm.pub.oa.captital.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.oa.captital.service.OaCaptitalService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaCaptitalAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(OaCaptitalAction.class);
	/**
	 * Set through the qualified setter below and shared by every handler of this instance.
	 */
	public EOTService service;

	/**
	 * 获取EOTService
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * 设定EOTService
	 */
	@Autowired
	@Qualifier(value="oaCaptitalService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 审核
	 */
	public void confirm(){
		// Batch confirm counts successes and failures separately. For example, three entities
		// where the second throws give okCount 2, errorCount 1 and a result list of three.
		int okCount = 0;
		int errorCount = 0;		
		String errorMsg = "";		
		// The "entitys" key must hold a list of OaCaptital. If it is absent, list.size() throws
		// before any entity is processed.
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			OaCaptital oaCaptital = (OaCaptital)list.get(i);
			// Starts as the request entity, so if the service throws, the failure result and
			// message are written onto the original entity.
			OaCaptital newoaCaptital = oaCaptital;
			try{
				newoaCaptital = ((OaCaptitalService) service).confirm(oaCaptital);
				// Called with the original request entity before eot_result and eot_message are
				// set, so those two fields are the last ones written.
				newoaCaptital.resetEOTParams(oaCaptital);
				// 0 marks success and -1 marks failure, consistently in both batch handlers.
				newoaCaptital.setEot_result(0);
				newoaCaptital.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;				
				newoaCaptital.setEot_result(-1);
				// Messages from an EOTException reach the caller unchanged; any other exception is
				// reported only as the generic failure text.
				if(e instanceof EOTException){
					newoaCaptital.setEot_message(e.getMessage());
				}else{
					newoaCaptital.setEot_message("操作失败");
				}	
			}finally{				
				// Runs on both paths, so resultList always matches the input list in size and
				// order.
				resultList.add(newoaCaptital);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
		
	}

	/**
	 * Looks up a BigDecimal total for a department. The cast of "deptid" sits outside the try, so
	 * a non-Long value throws instead of reporting "failed".
	 */
	public void getdqcaptital(){
		Long deptid = (Long)this.getReqCourier().getParamMap().get("deptid");
		try{
			BigDecimal sumborrowamount = ((OaCaptitalService) service).getdqcaptital(deptid);
			this.getRespCourier().getParamMap().put("sumborrowamount", sumborrowamount);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");			
		}catch(Exception e){
			e.printStackTrace();
			// On failure "sumborrowamount" is not put, so callers should check "result" before
			// reading it.
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");			
		}
	}

	/**
	 * Same request and response pattern as getdqcaptital, but returns a String under "onlydept".
	 */
	public void getonlydept(){
		Long deptid = (Long)this.getReqCourier().getParamMap().get("deptid");
		try{
			String onlydept = ((OaCaptitalService) service).getonlydept(deptid);
			this.getRespCourier().getParamMap().put("onlydept", onlydept);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");			
		}catch(Exception e){
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");			
		}
	}
	/**
	 * 注销
	 */
	public void invalid(){
		// Batch invalidate follows exactly the same per-entity success and failure handling as
		// confirm, differing only in the service call.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";		
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			OaCaptital oaCaptital = (OaCaptital)list.get(i);
			OaCaptital newoaCaptital = oaCaptital;
			try{
				newoaCaptital = ((OaCaptitalService) service).invalid(oaCaptital);
				newoaCaptital.resetEOTParams(oaCaptital);
				newoaCaptital.setEot_result(0);
				newoaCaptital.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;				
				newoaCaptital.setEot_result(-1);
				if(e instanceof EOTException){
					newoaCaptital.setEot_message(e.getMessage());
				}else{
					newoaCaptital.setEot_message("操作失败");
				}	
			}finally{				
				resultList.add(newoaCaptital);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
		
	}
}
