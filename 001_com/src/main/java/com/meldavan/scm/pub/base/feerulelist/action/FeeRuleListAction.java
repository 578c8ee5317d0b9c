/*
 * Handles batch requests that confirm, unconfirm or run noticeYw on fee rule records by passing
 * each entity from the request's "entitys" parameter to the injected service one at a time. Each
 * method catches failures per entity, so one failing record does not stop the rest, and it tags
 * every entity with a result code and a message. All three methods share the same loop. Each ends
 * by reporting the success count, the failure count and the tagged list through setExecuteResult.
 */
package com.meldavan.scm.pub.base.feerulelist.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.feerulelist.service.FeeRuleListService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * With no name given, Spring registers this bean under its default name derived from the class
 * name.
 */
@Component
public class FeeRuleListAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	Logger logger= Logger.getLogger(FeeRuleListAction.class);
	/**
	 * Set only through setService. Each action method casts it to FeeRuleListService inside the
	 * try block, so a bean of another type makes every item fail with a caught ClassCastException
	 * and the generic failure text.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("feeRuleListService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			// This cast runs before the try block, so an element of another type ends the whole
			// batch with an exception instead of being counted as a failure.
			FeeRuleList feeRuleList = (FeeRuleList)list.get(i);
			// Starts as the request's own entity so that, when the service call throws, the
			// original is what gets flagged and returned.
			FeeRuleList newFeeRuleList = feeRuleList;
			try {
				newFeeRuleList = ((FeeRuleListService)service).confirm(feeRuleList);
				newFeeRuleList.resetEOTParams(feeRuleList);
				// Result code 0 marks success here, and -1 marks failure in the catch block.
				newFeeRuleList.setEot_result(0);
				newFeeRuleList.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newFeeRuleList.setEot_result(-1);
				// An EOTException's own message is passed back to the caller; any other exception
				// gets the fixed generic failure text.
				if (e instanceof EOTException) {
					newFeeRuleList.setEot_message(e.getMessage());
				} else {
					newFeeRuleList.setEot_message("操作失败");
				}
			}finally{
				// Runs for success and failure alike, so resultList holds one entry per input, in
				// the same order.
				resultList.add(newFeeRuleList);
			}
		}
		// With three entities where only the second throws, this reports okCount 2, errorCount 1
		// and a three-item list; an empty input reports 0, 0 and an empty list.
		setExecuteResult(okCount, errorCount, resultList);
	}


	/**
	 * Same per-entity loop as confirm, but each record goes through the service's unconfirm.
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			FeeRuleList feeRuleList = (FeeRuleList)list.get(i);
			FeeRuleList newFeeRuleList = feeRuleList;
			try {
				newFeeRuleList = ((FeeRuleListService)service).unconfirm(feeRuleList);
				newFeeRuleList.resetEOTParams(feeRuleList);
				newFeeRuleList.setEot_result(0);
				newFeeRuleList.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newFeeRuleList.setEot_result(-1);
				if (e instanceof EOTException) {
					newFeeRuleList.setEot_message(e.getMessage());
				} else {
					newFeeRuleList.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newFeeRuleList);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Same per-entity loop again, with each record passed to the service's noticeYw.
	 */
	public void noticeYw(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			FeeRuleList feeRuleList = (FeeRuleList)list.get(i);
			FeeRuleList newFeeRuleList = feeRuleList;
			try {

				newFeeRuleList = ((FeeRuleListService)service).noticeYw(feeRuleList);
				newFeeRuleList.resetEOTParams(feeRuleList);
				newFeeRuleList.setEot_result(0);
				newFeeRuleList.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newFeeRuleList.setEot_result(-1);
				if (e instanceof EOTException) {
					newFeeRuleList.setEot_message(e.getMessage());
				} else {
					newFeeRuleList.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newFeeRuleList);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

}
