/*
 * Exposes wage-sheet operations to clients: each public method reads its inputs from the request
 * courier's parameter map, calls the injected service (cast to OaWagesService), and writes the
 * outcome to the response. confirm and cancleconfirm take a batch of OaWages entities. They handle
 * each entity on its own, so one failure does not stop the rest, and they report counts and
 * per-item results through setExecuteResult. The other methods take single values and put "result"
 * and "message" entries, plus their payload, into the response parameter map. Every method needs
 * the service to have been injected first.
 */
package com.meldavan.scm.pub.oa.wages.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.wages.domain.Createwages;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;
import com.meldavan.scm.pub.oa.wages.service.OaWagesService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaWagesAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaWagesAction.class);
	
	/**
	 * Set by the qualified setter below; every action casts it to OaWagesService, so the bean
	 * registered as oaWagesService must be of that type or the calls fail.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean by name, since more than one EOTService bean can exist.
	 */
	@Autowired
	@Qualifier("oaWagesService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/*
	 * 工资审批
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry a non-null "entitys" list, otherwise size() throws before any
		// item is handled.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			// This cast sits outside the try, so an element that is not an OaWages ends the whole
			// batch with an exception rather than being counted as an error.
			OaWages oaWages = (OaWages) list.get(i);
			// Starting from the request entity means that if the service call throws, the catch
			// block flags and returns the request entity itself.
			OaWages newoaWages = oaWages;
			try {
				newoaWages = ((OaWagesService) service).confirm(oaWages);
				// The Employee references are read from the request entity and set on the returned
				// one after resetEOTParams, so the client gets them back whatever the service
				// result holds.
				Employee confirman = oaWages.getConfirmman();
				Employee employee = oaWages.getInputMan();
				newoaWages.resetEOTParams(oaWages);
				newoaWages.setInputMan(employee);
				newoaWages.setConfirmman(confirman);
				// Result codes are 0 for success and -1 for failure; with three entities where the
				// second throws, okCount is 2, errorCount 1, and resultList holds all three.
				newoaWages.setEot_result(0);
				newoaWages.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaWages.setEot_result(-1);
				// An EOTException's own message reaches the client, while any other exception gets
				// the generic failure text.
				if (e instanceof EOTException)
					newoaWages.setEot_message(e.getMessage());
				else
					newoaWages.setEot_message("操作失败");
			} finally {
				// Adding in finally puts every entity in the list, so resultList matches the input
				// one to one and in the same order.
				resultList.add(newoaWages);
			}
		}

		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/*
	 * 工资取消审批
	 */
	public void cancleconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Follows the same per-item flow as confirm, but calls the service's cancleconfirm.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			OaWages oaWages = (OaWages) list.get(i);
			OaWages newoaWages = oaWages;
			try {
				newoaWages = ((OaWagesService) service).cancleconfirm(oaWages);
				Employee confirman = oaWages.getConfirmman();
				Employee employee = oaWages.getInputMan();
				newoaWages.resetEOTParams(oaWages);
				newoaWages.setInputMan(employee);
				newoaWages.setConfirmman(confirman);
				newoaWages.setEot_result(0);
				newoaWages.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaWages.setEot_result(-1);
				if (e instanceof EOTException)
					newoaWages.setEot_message(e.getMessage());
				else
					newoaWages.setEot_message("操作失败");
			} finally {
				resultList.add(newoaWages);
			}
		}

		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/*
	 * 生成员工工资单
	 */
	public void createwages() {
		String message = "";
		String result = "";
		// The map starts empty, so if the service throws, the response still carries an empty map,
		// and message and result stay empty strings.
		Map returnmap = new HashMap();
		Createwages createwages = (Createwages)getReqCourier().getParamMap().get("createwages");
		try {		
			returnmap = ((OaWagesService)service).createwages(createwages);
			// Both values are cast to String from the service's map; a missing key yields null.
			message = (String)returnmap.get("message");
			result = (String)returnmap.get("result");
 		} catch (Throwable e) {
			e.printStackTrace();		
		}
		getRespCourier().getParamMap().put("returnmap", returnmap);
		getRespCourier().getParamMap().put("message", message);
		getRespCourier().getParamMap().put("result", result);
	}
	
	/*
	 * 查找员工工资单
	 */
	public void getempwages(){
		// The casts run before the try, so a parameter of another type throws out of the method
		// instead of giving a "failed" result; null values are passed on unchanged.
		Long employeeid = (Long)getReqCourier().getParamMap().get("employeeid");
		Long years = (Long)getReqCourier().getParamMap().get("years");
		Long month = (Long)getReqCourier().getParamMap().get("month");
		try{
			OaWages oaWages = ((OaWagesService)service).getempwages(
					employeeid,years,month);
			getRespCourier().getParamMap().put("oaWages", oaWages);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch(Exception e){
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败");
		}
	}
	
	/*
	 * 查找员工工资
	 */
	public void getonlywages(){
		Long employeeid = (Long)getReqCourier().getParamMap().get("employeeid");
		Long years = (Long)getReqCourier().getParamMap().get("years");
		Long month = (Long)getReqCourier().getParamMap().get("month");
		try{
			// Follows the same flow as getempwages, but the service returns a String, which is
			// stored under "onlywages".
			String onlywages = ((OaWagesService)service).getonlywages(
					employeeid,years,month);
			getRespCourier().getParamMap().put("onlywages", onlywages);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch(Exception e){
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败");
		}
	}
	
	/*
	 * 查看是否可以生成工资单
	 */
	public void cancreatewages(){
		Createwages createwages = (Createwages)getReqCourier().getParamMap().get("createwages");
		try{
			// On failure no "cancreate" entry is written, so callers must check "result" before
			// reading it.
			boolean cancreate = ((OaWagesService)service).cancreatewages(createwages);
			getRespCourier().getParamMap().put("cancreate", cancreate);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch(Exception e){
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败");
		}
	}
}
