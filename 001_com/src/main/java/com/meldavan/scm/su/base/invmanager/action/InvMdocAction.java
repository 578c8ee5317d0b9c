/*
 * Runs batch operations on InvMdoc entities. Each handler reads the entity list from the request
 * courier under "entitys" and calls InvMdocService once per entity. It stamps every entity with a
 * result code and message, then writes the stamped list and a count summary to the response
 * courier. A failure on one entity is recorded on that entity and does not stop the others. The
 * service is injected by Spring under qualifier "invMdocService" and is cast to InvMdocService
 * inside each try block.
 */
package com.meldavan.scm.su.base.invmanager.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;
import com.meldavan.scm.su.base.invmanager.service.InvMdocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvMdocAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvMdocAction.class);
	/**
	 * Set once by Spring through the qualified setter. The cast to InvMdocService happens inside
	 * the per-item try, so a bean of another type makes every item fail with the generic failure
	 * message.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("invMdocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * 停用/启用功能
	 */
	public void changeUsestatus(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// A missing "entitys" key gives null, and list.size() then throws before any response is
		// written. An empty list skips the loop and reports 0 successes and 0 failures.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String type = (String)this.getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();
		for(int i = 0; i< list.size(); i++){
			// This cast sits outside the try, so a non-InvMdoc element aborts the whole batch
			// instead of failing one item.
			InvMdoc invMdoc = (InvMdoc) list.get(i);
			// Starts as the submitted entity so that, if the service throws, the catch still has
			// an object to flag and return. On success it is replaced by the service's result.
			InvMdoc newInvMdoc  = invMdoc;
			try {
				newInvMdoc = ((InvMdocService)service).changeUsestatus(invMdoc,type);
				// Carries the submitted entity's EOT parameters over to the returned object before
				// the result fields are set on it.
				newInvMdoc.resetEOTParams(invMdoc);
				newInvMdoc.setEot_result(0);
				newInvMdoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// -1 marks failure and 0 marks success. An EOTException's own message reaches the
				// client; any other exception gets the generic failure text.
				newInvMdoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvMdoc.setEot_message(e.getMessage());
				} else {
					newInvMdoc.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so each input yields exactly one output, in input order.
				resultList.add(newInvMdoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// "result" is "success" even when every item failed; per-item outcomes live in eot_result.
		this.getRespCourier().getParamMap().put("result", "success");
		// With 3 entities where the second throws, okCount is 2 and errorCount is 1, giving
		// 成功【2】条，失败【1】条！.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * 取消确认
	 */
	public void unconfirm(){
		// Same per-entity loop, stamping and summary as changeUsestatus, but it calls
		// InvMdocService.unconfirm with no type argument.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i< list.size(); i++){
			InvMdoc invMdoc = (InvMdoc) list.get(i);
			InvMdoc newInvMdoc  = invMdoc;
			try {
				newInvMdoc = ((InvMdocService)service).unconfirm(invMdoc);
				newInvMdoc.resetEOTParams(invMdoc);
				newInvMdoc.setEot_result(0);
				newInvMdoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvMdoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvMdoc.setEot_message(e.getMessage());
				} else {
					newInvMdoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newInvMdoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
