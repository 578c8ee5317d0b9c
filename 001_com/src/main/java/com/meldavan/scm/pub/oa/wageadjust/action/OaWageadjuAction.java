/*
 * Serves month-to-month salary adjustment requests. Each public method reads its inputs from the
 * request courier's parameter map, calls OaWageadjuService through the injected service field, and
 * writes its answer to the response courier's parameter map. The lookups answer with "result" set
 * to "success" or "failed" plus a message. confirm instead handles a batch and reports each
 * entity's outcome through setExecuteResult. Spring must inject the "oaWageadjuService" bean
 * before any handler runs.
 */
package com.meldavan.scm.pub.oa.wageadjust.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju;
import com.meldavan.scm.pub.oa.wageadjust.service.OaWageadjuService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaWageadjuAction extends EOTServerAction {

	/**
	 * 月对月调薪的Action
	 */
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaWageadjuAction.class);
	/**
	 * Declared as EOTService, but every handler downcasts it to OaWageadjuService, so at runtime
	 * it must be that type.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaWageadjuService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void finddqwages(){
		Map map = null;
		// The cast runs outside the try, so a non-Long employeeid throws instead of producing a
		// "failed" reply. A missing key gives null, which is passed to the service as is.
		Long employeeid =(Long)this.getReqCourier().getParamMap().get("employeeid");
		try {
			map = ((OaWageadjuService)this.service).finddqwages(employeeid);
			this.getRespCourier().getParamMap().put("map", map);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
		}
	}
	
	/**
	 * Calls the same service method as finddqwages and writes the same keys, so callers of either
	 * get an identical reply.
	 */
	public void hassalary(){
		Map map = null;
		Long employeeid =(Long)this.getReqCourier().getParamMap().get("employeeid");
		try {
			map = ((OaWageadjuService)this.service).finddqwages(employeeid);
			this.getRespCourier().getParamMap().put("map", map);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
		}
	}
	public void haswages(){
		boolean haswages=false;
		Long employeeid =(Long)this.getReqCourier().getParamMap().get("employeeid");
		Long years =(Long)this.getReqCourier().getParamMap().get("years");
		Long month =(Long)this.getReqCourier().getParamMap().get("month");

		try {
			haswages = ((OaWageadjuService)this.service).haswages(employeeid,years,month);
			// "haswages" is written only on success; a failed call replies with just result and
			// message.
			this.getRespCourier().getParamMap().put("haswages", haswages);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
		}
	}
	
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errormsg = "";
		
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i ++){
			// This cast is outside the try, so an element that is not an OaWageadju aborts the
			// whole batch instead of being counted as an error.
			OaWageadju oaWageadju = (OaWageadju)list.get(i);
			// Starts as the input, so if confirm throws, the input entity itself is marked with
			// the error and returned.
			OaWageadju newoaWageadju = oaWageadju;
			try {
				newoaWageadju = ((OaWageadjuService)this.service).confirm(oaWageadju);
				//回传入参中的InputMan
				Employee employee=oaWageadju.getInputMan();
				//传递回传 入参
				newoaWageadju.resetEOTParams(oaWageadju);
				// The caller's inputMan is read before resetEOTParams and set again after it, so
				// the returned entity carries the caller's inputMan whatever confirm or the reset
				// left there.
				newoaWageadju.setInputMan(employee);
				
				newoaWageadju.setEot_result(0);
				newoaWageadju.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaWageadju.setEot_result(-1);
				// Only EOTException messages reach the caller; any other exception is reduced to a
				// fixed text.
				if (e instanceof EOTException){
					newoaWageadju.setEot_message(e.getMessage());
				}else{
					newoaWageadju.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newoaWageadju);
			}
		}
		
		// okCount plus errorCount always equals the list size. For example, three entities where
		// the second fails give 2, 1 and a result list of three in input order, with the second
		// carrying eot_result -1.
		this.setExecuteResult(okCount, errorCount, resultList);
	}

}
