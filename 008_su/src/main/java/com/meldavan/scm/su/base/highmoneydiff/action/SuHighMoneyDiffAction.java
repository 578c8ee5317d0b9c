/*
 * Runs batch confirm and void requests: each entity in the request's "entitys" parameter goes one
 * at a time to the injected service, and the returned record (or the submitted one on failure) is
 * tagged with a result code and message and collected. Failures are caught per record, so one bad
 * record does not stop the batch. The totals and the tagged list go back through setExecuteResult.
 */
package com.meldavan.scm.su.base.highmoneydiff.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;
import com.meldavan.scm.su.base.highmoneydiff.service.SuHighMoneyDiffService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuHighMoneyDiffAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuHighMoneyDiffAction.class);

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring fills this with the bean qualified suHighMoneyDiffService. Both actions cast it down,
	 * so any other EOTService here makes every record fail with a caught ClassCastException.
	 */
	public EOTService service;

	@Autowired
	@Qualifier("suHighMoneyDiffService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The list must hold SuHighMoneyDiff objects, because the cast in the loop sits outside
		// the try and would end the whole batch.
		List<EOTEntity> list = (List) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SuHighMoneyDiff suHighMoneyDiff  = (SuHighMoneyDiff) list.get(i);
			// Starts as the submitted entity so that, if the service throws, the error code and
			// message land on the record the client sent.
			SuHighMoneyDiff newsuHighMoneyDiff = suHighMoneyDiff;
			try{
				newsuHighMoneyDiff =  ((SuHighMoneyDiffService) (Object)service).confirm(suHighMoneyDiff);
				Employee employee = suHighMoneyDiff.getInputMan();
				// The service returns a row reloaded from the database, so the request's EOT
				// parameters and inputMan are copied back onto it before it is returned.
				newsuHighMoneyDiff.resetEOTParams(suHighMoneyDiff);
				newsuHighMoneyDiff.setInputMan(employee);
				// Result 0 means success and -1 means failure. The finally block adds exactly one
				// entry per input, so okCount plus errorCount always equals the list size.
				newsuHighMoneyDiff.setEot_result(0);
				newsuHighMoneyDiff.setEot_message("操作成功");
				okCount ++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsuHighMoneyDiff.setEot_result(-1);
				// Only EOTException text, such as the service's status checks, reaches the client;
				// any other exception gets the generic failure text.
				if(e instanceof EOTException){
					newsuHighMoneyDiff.setEot_message(e.getMessage());
				}else{
					newsuHighMoneyDiff.setEot_message("操作失败");
				}
			}finally
			{
				resultList.add(newsuHighMoneyDiff);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 作废功能
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SuHighMoneyDiff suHighMoneyDiff  = (SuHighMoneyDiff) list.get(i);
			SuHighMoneyDiff newsuHighMoneyDiff = suHighMoneyDiff;
			try{
				// Same per-record pattern as confirm, but the service's invalid rejects records in
				// status 1 or 3.
				newsuHighMoneyDiff = ((SuHighMoneyDiffService)(Object) service).invalid(suHighMoneyDiff);
				Employee employee = suHighMoneyDiff.getInputMan();
				newsuHighMoneyDiff.resetEOTParams(suHighMoneyDiff);
				newsuHighMoneyDiff.setInputMan(employee);
				newsuHighMoneyDiff.setEot_result(0);
				newsuHighMoneyDiff.setEot_message("操作成功");
				okCount ++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsuHighMoneyDiff.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighMoneyDiff.setEot_message(e.getMessage());
				}else{
					newsuHighMoneyDiff.setEot_message("操作失败");
				}
			}finally
			{
				resultList.add(newsuHighMoneyDiff);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}
