/*
 * Server-side handlers for leave cancellations that delegate to the service injected as
 * "oaOverleaveService". confirm and temporary call the service for each entity. The service
 * returns a map holding the updated "oaOverleave" entity, a "duration" and an "enddate", and these
 * are copied into the response parameter map along with "result" and "message". Because every
 * iteration writes the same keys, the response describes only the last entity processed.
 * getextraoffdays looks up an extra-days value for an overtime id and defaults to zero on failure.
 */
package com.meldavan.scm.pub.oa.leavereq.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.pub.oa.leavereq.service.OaOverleaveService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaOverleaveAction extends EOTServerAction{
	  
	private static final long serialVersionUID = 1L;
	Logger logger =Logger.getLogger(OaOverleaveAction.class);
	
	/**
	 * Every handler casts this to OaOverleaveService.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	// 将实现类对应的bean注入进来
	@Autowired
	@Qualifier("oaOverleaveService")  
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * @Title: confirm
	 * @Description: 审批
	 */
	public void confirm() {
		// 成功数量
		int okCount=0;
		// 失败数量
		int errorCount=0;
		// 失败消息
		String errorMsg="";
		// 待执行的实体列表
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
				
		List resultList = new ArrayList();
		BigDecimal offdays = BigDecimal.ZERO;
		for(int i =0;i<list.size();i++){
			OaOverleave oaovleave =(OaOverleave) list.get(i);
			OaOverleave newoaovleave=oaovleave;
			try {
				// The service reply is a map rather than an entity, and its three keys are read by
				// name and cast, so the service must supply these types.
				Map map= ((OaOverleaveService)service).confirm(oaovleave);
				newoaovleave = (OaOverleave) map.get("oaOverleave");
				BigDecimal duration = (BigDecimal) map.get("duration");
				Date enddate = (Date) map.get("enddate");
				// The request-side EOT parameters from the incoming entity are copied onto the
				// returned one before it is sent back.
				newoaovleave.resetEOTParams(oaovleave);
				newoaovleave.setEot_result(0);
				newoaovleave.setEot_message("操作成功");
				getRespCourier().getParamMap().put("oaOverleave", newoaovleave);
				getRespCourier().getParamMap().put("duration", duration);
				getRespCourier().getParamMap().put("enddate", enddate);
				getRespCourier().getParamMap().put("result", "success"); 
				getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// If the service threw, newoaovleave is still the incoming entity, so the failure
				// is recorded on it.
				newoaovleave.setEot_result(-1);
				if(e instanceof EOTException){
					newoaovleave.setEot_message(e.getMessage());
				} else {
					newoaovleave.setEot_message("操作失败");
				}
				getRespCourier().getParamMap().put("result", "failed"); 
				getRespCourier().getParamMap().put("message", "操作失败");
			}finally{
				// Runs on both paths, so "oaOverleave" always holds the last entity handled,
				// marked with result 0 or -1. On failure, duration and enddate are not rewritten
				// in that iteration.
				getRespCourier().getParamMap().put("oaOverleave", newoaovleave);
				
			}
		}	
		
	}
	/**
	 * @Title: getextraoffdays
	 * @Description: 获取当前延长的假期数
	 */
	public void getextraoffdays(){
		Long overworkid = (Long)getReqCourier().getParamMap().get("overworkid");
		BigDecimal extraoffdays = BigDecimal.ZERO;
		try {
			extraoffdays = ((OaOverleaveService)service).getextraoffdays(overworkid);
			getRespCourier().getParamMap().put("result", "success"); 
			getRespCourier().getParamMap().put("message", "成功！");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", "failed"); 
			getRespCourier().getParamMap().put("message", "失败");
			return;
		}finally{
			// Runs after the return in catch as well, so a failed lookup sends extraoffdays as
			// zero.
			getRespCourier().getParamMap().put("extraoffdays", extraoffdays); 
		}
	}
	/**
	 * @Title: temporary
	 * @Description: 临时保存
	 */
	public void temporary(){
		// 成功数量
		int okCount=0;
		// 失败数量
		int errorCount=0;
		// 失败消息
		String errorMsg="";
		// 待执行的实体列表
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
				
		List resultList = new ArrayList();
		BigDecimal offdays = BigDecimal.ZERO;
		for(int i =0;i<list.size();i++){
			OaOverleave oaovleave =(OaOverleave) list.get(i);
			OaOverleave newoaovleave=oaovleave;
			try {
				// Mirrors confirm, but calls the service's temporary method; it fills the same
				// response keys.
				Map map= ((OaOverleaveService)service).temporary(oaovleave);
				newoaovleave = (OaOverleave) map.get("oaOverleave");
				BigDecimal duration = (BigDecimal) map.get("duration");
				Date enddate = (Date) map.get("enddate");
				newoaovleave.resetEOTParams(oaovleave);
				newoaovleave.setEot_result(0);
				newoaovleave.setEot_message("操作成功");
				getRespCourier().getParamMap().put("oaOverleave", newoaovleave);
				getRespCourier().getParamMap().put("duration", duration);
				getRespCourier().getParamMap().put("enddate", enddate);
				getRespCourier().getParamMap().put("result", "success"); 
				getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaovleave.setEot_result(-1);
				if(e instanceof EOTException){
					newoaovleave.setEot_message(e.getMessage());
				} else {
					newoaovleave.setEot_message("操作失败");
				}
				getRespCourier().getParamMap().put("result", "failed"); 
				getRespCourier().getParamMap().put("message", "操作失败");
			}finally{
				getRespCourier().getParamMap().put("oaOverleave", newoaovleave);
				
			}
		}	
	}

}
