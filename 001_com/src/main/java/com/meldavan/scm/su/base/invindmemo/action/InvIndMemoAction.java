/*
 * Applies confirm or unconfirm to every InvIndMemo sent under the request parameter "entitys", one
 * at a time, through the injected service. It records an outcome on each entity and reports those
 * entities with success and failure counts via setExecuteResult. A failing entity does not stop
 * the rest; the service comes through setService from the bean qualified invIndMemoService.
 */
package com.meldavan.scm.su.base.invindmemo.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;
import com.meldavan.scm.su.base.invindmemo.service.InvIndMemoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

	/**
	 * @Description 库存成品的备注信息Action
	 */
@Component
public class InvIndMemoAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvIndMemoAction.class);
	/**
	 * Typed as EOTService but cast to InvIndMemoService on each call; the cast sits inside the
	 * try, so a bean of another type turns every entity into a failure with the generic message.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * unconfirm
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		// If the parameter is missing, the list is null and list.size() throws outside the try,
		// failing the whole request; an element that is not an InvIndMemo likewise aborts it at
		// the cast below.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvIndMemo invnoRef = (InvIndMemo) list.get(i);
			// Starts as the submitted entity so the catch block still has an object to flag when
			// the service call throws.
			InvIndMemo newInvnoRef = invnoRef;
			try {
				newInvnoRef = ((InvIndMemoService) service).unconfirm(invnoRef);
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				// EOTException messages reach the caller unchanged; any other exception is
				// reported with a generic failure text.
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				// Running in finally keeps one result per input, in input order: for three
				// entities where the second fails, okCount is 2, errorCount is 1 and resultList
				// holds 3 entries.
				resultList.add(newInvnoRef);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * confirm
	 */
	public void confirm() {

		// Same flow as unconfirm, but calls the service's confirm.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvIndMemo invnoRef = (InvIndMemo) list.get(i);
			InvIndMemo newInvnoRef = invnoRef;
			try {
				newInvnoRef = ((InvIndMemoService) service).confirm(invnoRef);
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newInvnoRef);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	@Autowired
	@Qualifier("invIndMemoService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
