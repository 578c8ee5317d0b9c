/*
 * Server action for OaExpense records with two kinds of method. confirm, invalid and saveexpense
 * run each record in the request's entitys list through the matching OaExpenseService call and
 * report per-record results through setExecuteResult. getpjmage, optionamount and setrepay handle
 * one request each and write result, message and data keys into the response courier's parameter
 * map. The injected service is cast to OaExpenseService on every call, so the bean qualified
 * oaExpenseService must implement that type.
 */
package com.meldavan.scm.pub.oa.expense.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.pub.oa.expense.domain.OaSetrepay;
import com.meldavan.scm.pub.oa.expense.service.OaExpenseService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaExpenseAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaExpenseAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("oaExpenseService")
	public void setService(EOTService service) {
		this.service = service;
	}

	// Confirms each submitted expense and reports a result per record
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<EOTEntity> resultList = new ArrayList();

		// An empty list gives counts 0 and 0. A missing entitys key throws NullPointerException
		// here.
		for(int i=0;i<list.size();i++){
			OaExpense oaExpense = (OaExpense) list.get(i);
			OaExpense newoaExpense = oaExpense;
			try {
				newoaExpense = ((OaExpenseService) service).confirm(oaExpense);
				// Called with the submitted record before the result fields are set, so eot_result
				// and eot_message written next are the final values on the returned entity.
				newoaExpense.resetEOTParams(oaExpense);
				newoaExpense.setEot_result(0);
				newoaExpense.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaExpense.setEot_result(-1);
				// Only EOTException messages reach the record; any other failure gets the fixed
				// failure text, and its stack trace goes to standard error.
				if (e instanceof EOTException) {
					newoaExpense.setEot_message(e.getMessage());
				} else {
					newoaExpense.setEot_message("操作失败");
				}
			}finally {
				resultList.add(newoaExpense);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}

	/**
	 * Performs the same lookup and writes the same response keys as getpjmage.
	 */
	public void optionamount() {
		// The cast is outside the try, so an inputmanid that is not a Long throws
		// ClassCastException instead of producing a failed response.
		Long inputmanid = (Long) getReqCourier().getParamMap().get("inputmanid");
		List pjmageList = new ArrayList();
		try {
			pjmageList = ((OaExpenseService) service).getpjmage(inputmanid);
			// On success the response carries pjmageList plus result success. On failure
			// pjmageList is not written and result is failed.
			getRespCourier().getParamMap().put("pjmageList",pjmageList);
			getRespCourier().getParamMap().put("result","success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch (Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result","failed");
			getRespCourier().getParamMap().put("message", "操作失败");
		}

	}

	// Invalidates each submitted expense and reports a result per record
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<EOTEntity> resultList = new ArrayList();
		// Same per-record flow as confirm, with eot_result 0 or -1 on each record, but each record
		// goes through the service's invalid call.
		for(int i=0;i<list.size();i++){
			OaExpense oaExpense = (OaExpense) list.get(i);
			OaExpense newoaExpense = oaExpense;
			try {
				newoaExpense = ((OaExpenseService) service).invalid(oaExpense);
				newoaExpense.resetEOTParams(oaExpense);
				newoaExpense.setEot_result(0);
				newoaExpense.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaExpense.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaExpense.setEot_message(e.getMessage());
				} else {
					newoaExpense.setEot_message("操作失败");
				}
			}finally {
				resultList.add(newoaExpense);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}


	public void getpjmage() {
		Long inputmanid = (Long) getReqCourier().getParamMap().get("inputmanid");
		List pjmageList = new ArrayList();
		try {
			pjmageList = ((OaExpenseService) service).getpjmage(inputmanid);
			getRespCourier().getParamMap().put("pjmageList",pjmageList);
			getRespCourier().getParamMap().put("result","success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch (Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result","failed");
			getRespCourier().getParamMap().put("message", "操作失败");
		}

	}

	public void setrepay(){
		// Reads a single record under the oaExpense key, not the entitys list used by the batch
		// methods.
		OaExpense oaExpense = (OaExpense) getReqCourier().getParamMap().get("oaExpense");
		OaExpense newoaExpense = oaExpense;
		OaSetrepay oaSetrepay = new OaSetrepay();
		try {
			oaSetrepay = ((OaExpenseService) service).setrepay(newoaExpense);
			// On success the OaSetrepay returned by the service replaces the placeholder. On
			// failure no oaSetrepay key is written.
			getRespCourier().getParamMap().put("oaSetrepay",oaSetrepay);
			getRespCourier().getParamMap().put("result","success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch (Exception e){
			getRespCourier().getParamMap().put("result","failed");
			// The generic failure text is replaced by the exception message only for EOTException.
			// Unlike the batch methods, no stack trace is printed here.
			getRespCourier().getParamMap().put("message", "失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
			// The raw exception message is also copied onto the submitted entity, which is not
			// itself put into the response.
			newoaExpense.setEot_message(e.getMessage());
		}
	}

	// On failure the original submitted record carries the error
	public void saveexpense() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<EOTEntity> resultList = new ArrayList();

		for(int i=0;i<list.size();i++){
			OaExpense oaExpense = (OaExpense) list.get(i);
			OaExpense newoaExpense = oaExpense;
			try {
				// newoaExpense still refers to the submitted record at this point, so that record
				// is what the service receives.
				newoaExpense = ((OaExpenseService) service).saveexpense(newoaExpense);
				newoaExpense.resetEOTParams(oaExpense);
				newoaExpense.setEot_result(0);
				newoaExpense.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				oaExpense.setEot_result(-1);
				if (e instanceof EOTException) {
					oaExpense.setEot_message(e.getMessage());
				} else {
					oaExpense.setEot_message("操作失败");
				}
			}finally {
				// Added whether or not the save succeeded, so a caller can match each result to
				// its request by position.
				resultList.add(newoaExpense);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}
}
