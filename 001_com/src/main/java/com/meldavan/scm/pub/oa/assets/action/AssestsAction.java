/*
 * Runs batch operations on assets, such as confirming, scrapping and temporary handling, and
 * reports an outcome for each item. Each action reads the "entitys" list from the request courier
 * and passes every asset to the matching AssestsService method. It marks the returned entity with
 * a result code and message, then returns the counts and the per-item list through
 * setExecuteResult. Items are handled independently, so one failure is counted and reported
 * without stopping the rest. The injected service must be an AssestsService, because each action
 * casts to it.
 */
package com.meldavan.scm.pub.oa.assets.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.assets.service.AssestsService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AssestsAction extends EOTServerAction{

	
	private static final long serialVersionUID = 1L;Logger logger=Logger.getLogger(AssestsAction.class);
	
	/**
	 * Typed as EOTService so the platform can inject it by the "assestsService" qualifier, and
	 * cast to AssestsService at each call.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired@Qualifier("assestsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * For example, with three entities where the second throws an EOTException, the action ends
	 * with okCount 2, errorCount 1 and a result list of three in input order. The failed item
	 * carries the exception's own message.
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Assests assests = (Assests) list.get(i);
			// Starts as the request entity, so that if the service throws, the catch block marks
			// and returns the original object instead of a null.
			Assests newassests = assests;
			try {
				newassests = ((AssestsService) this.service).confirm(assests);
				// Runs before setEot_result and setEot_message, so those two values are written
				// last on the returned entity.
				newassests.resetEOTParams(assests);
				newassests.setEot_result(0);
		
				// Success message meaning "operation successful". Result code 0 marks success and
				// -1 marks failure.
				newassests.setEot_message("操作成功");
				okCount++;

			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newassests.setEot_result(-1);
				// Only an EOTException passes its own message through. Any other exception gets
				// the generic "operation failed" text.
				if (e instanceof EOTException) {
					newassests.setEot_message(e.getMessage());
				} else {
					newassests.setEot_message("操作失败");
				}

			} finally{
				// Runs on success and on failure alike, so every input item appears exactly once
				// in the result list.
				resultList.add(newassests);
			}

		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Same per-item flow as confirm, but calls the service's scrap operation.
	 */
	public void scrap(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Assests assests = (Assests) list.get(i);
			Assests newassests = assests;
			try {
				newassests = ((AssestsService) this.service).scrap(assests);
				newassests.resetEOTParams(assests);
				newassests.setEot_result(0);
		
				newassests.setEot_message("操作成功");
				okCount++;

			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newassests.setEot_result(-1);
				if (e instanceof EOTException) {
					newassests.setEot_message(e.getMessage());
				} else {
					newassests.setEot_message("操作失败");
				}

			} finally{
				resultList.add(newassests);
			}

		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-item flow as confirm, except that the inputMan employee from the service result is
	 * carried across resetEOTParams.
	 */
	public void temporary(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Assests assests = (Assests) list.get(i);
			Assests newassests = assests;
			try {
				newassests = ((AssestsService) this.service).temporary(assests);
				// Saved before resetEOTParams and set back right after it. Whatever that call does
				// to inputMan, the result keeps the employee the service returned.
				Employee employee = newassests.getInputMan();
				newassests.resetEOTParams(assests);
				newassests.setInputMan(employee);
				newassests.setEot_result(0);
		
				newassests.setEot_message("操作成功");
				okCount++;

			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newassests.setEot_result(-1);
				if (e instanceof EOTException) {
					newassests.setEot_message(e.getMessage());
				} else {
					newassests.setEot_message("操作失败");
				}

			} finally{
				resultList.add(newassests);
			}

		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}
