/*
 * Serves the capital adjustment requests: each handler reads its input from the request courier's
 * parameter map, calls the injected service cast to OaCaptiadjuService, and writes the outcome to
 * the response. getcaptital returns one map for a department id. confirm and invalid go through a
 * batch of entities one at a time, so one failing entity does not stop the others, and each entity
 * carries its own result code and message. setService must have run before any handler is called,
 * because every handler uses the service field.
 */
package com.meldavan.scm.pub.oa.captitaladju.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.captitaladju.domain.OaCaptiadju;
import com.meldavan.scm.pub.oa.captitaladju.service.OaCaptiadjuService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaCaptiadjuAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaCaptiadjuAction.class);
	/**
	 * Set through setService from the bean named oaCaptiadjuService. It is declared as EOTService,
	 * but every handler casts it to OaCaptiadjuService, and those casts sit inside the try blocks,
	 * so a bean of another type turns every call into a reported failure.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaCaptiadjuService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//查询部门单据中的金额
	public void getcaptital() {
		// The cast runs outside the try, so a non-Long value throws out of the method instead of
		// producing a failed response. A missing key gives null, which goes to the service as is.
		Long deptid = (Long)this.getReqCourier().getParamMap().get("deptid");
		Map map = new HashMap();
		try{
			map = ((OaCaptiadjuService)service).getcaptital(deptid);
			// The map and the success result are written only after the service returns, so a
			// failed call leaves no map in the response.
			this.getRespCourier().getParamMap().put("map", map);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");					
		}catch(Exception e){
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
			// An EOTException overwrites the generic failure message with its own text, so the
			// caller sees the service's message.
			if(e instanceof EOTException){
				this.getRespCourier().getParamMap().put("message", e.getMessage());
			}
		}
	
	}

	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// A missing "entitys" key fails on size() outside the per-entity try. An empty list ends
		// with setExecuteResult(0, 0, empty list).
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaCaptiadju oaCaptiadju = (OaCaptiadju) list.get(i);
			// Starts as the request entity, so that when the service throws, the catch marks that
			// entity and the finally still adds it.
			OaCaptiadju newoaCaptiadju = oaCaptiadju;
			try {
				newoaCaptiadju = ((OaCaptiadjuService) service).confirm(oaCaptiadju);
				
				// The employee is taken from the request entity before resetEOTParams and set on
				// the returned entity, so the response carries the request's inputMan whatever the
				// service returned.
				Employee employee = oaCaptiadju.getInputMan();
				newoaCaptiadju.resetEOTParams(oaCaptiadju);
				
				newoaCaptiadju.setInputMan(employee);
				// 0 marks success and -1 marks failure, per entity.
				newoaCaptiadju.setEot_result(0);
				newoaCaptiadju.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaCaptiadju.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaCaptiadju.setEot_message(e.getMessage());
				} else {
					newoaCaptiadju.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so resultList gets exactly one entry per input, in input
				// order, and okCount plus errorCount equals the list size. For example, with three
				// entities where the second throws, the counts are ok=2 and error=1, and the
				// second entry is the original entity with result -1.
				resultList.add(newoaCaptiadju);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Same batch rules as confirm, except that each entity goes through the service's invalid
	 * call.
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaCaptiadju oaCaptiadju = (OaCaptiadju) list.get(i);
			OaCaptiadju newoaCaptiadju = oaCaptiadju;
			try {
				newoaCaptiadju = ((OaCaptiadjuService) service).invalid(oaCaptiadju);
				
				Employee employee = oaCaptiadju.getInputMan();
				newoaCaptiadju.resetEOTParams(oaCaptiadju);
				
				newoaCaptiadju.setInputMan(employee);
				newoaCaptiadju.setEot_result(0);
				newoaCaptiadju.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaCaptiadju.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaCaptiadju.setEot_message(e.getMessage());
				} else {
					newoaCaptiadju.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newoaCaptiadju);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}
	

}
