/*
 * Runs a batch confirm or invalid over the recruit entities posted under the "entitys" request
 * parameter, handing each one to the injected service. Each entity is handled on its own: success
 * or failure is written onto the entity returned for it. The counts and the result list go to
 * setExecuteResult once the loop ends. The cast to OaRecruitService and the service call sit
 * inside the try, so a null service or one of another type marks every entity failed rather than
 * aborting the batch.
 */
package com.meldavan.scm.pub.oa.recruit.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruit;
import com.meldavan.scm.pub.oa.recruit.service.OaRecruitService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaRecruitAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaRecruitAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaRecruitService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void confirm() {
		// A missing "entitys" parameter gives a null list, and list.size() then throws before any
		// result is set.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaRecruit oaRecruit = (OaRecruit) list.get(i);
			// Starts as the submitted entity so the catch block still has something to mark and
			// return when the service throws before assigning.
			OaRecruit newoaRecruit = oaRecruit;
			try {
				newoaRecruit = ((OaRecruitService) service)
						.confirm(oaRecruit);
				// The input man is taken from the submitted entity and put back after
				// resetEOTParams, so the result carries the submitted one whatever the service
				// returned.
				Employee employee = oaRecruit.getInputMan();
				newoaRecruit.resetEOTParams(oaRecruit);
				newoaRecruit.setInputMan(employee);
				// Result 0 with a success text marks this entry as done; the catch block sets -1
				// instead.
				newoaRecruit.setEot_result(0);
				newoaRecruit.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaRecruit.setEot_result(-1);
				// Messages from EOTException reach the client as they are; any other exception
				// gets the generic failure text.
				if (e instanceof EOTException) {
					newoaRecruit.setEot_message(e.getMessage());
				} else {
					newoaRecruit.setEot_message("操作失败");
				}
			} finally {
				// Added in finally so the result list holds exactly one entry per input, in input
				// order; for example, 3 inputs with 1 failure give 2 ok, 1 error and 3 results.
				resultList.add(newoaRecruit);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaRecruit oaRecruit = (OaRecruit) list.get(i);
			OaRecruit newoaRecruit = oaRecruit;
			try {
				newoaRecruit = ((OaRecruitService) service)
						.invalid(oaRecruit);
				Employee employee = oaRecruit.getInputMan();
				newoaRecruit.resetEOTParams(oaRecruit);
				newoaRecruit.setInputMan(employee);
				newoaRecruit.setEot_result(0);
				newoaRecruit.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaRecruit.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaRecruit.setEot_message(e.getMessage());
				} else {
					newoaRecruit.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newoaRecruit);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}
