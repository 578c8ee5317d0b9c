/*
 * Server action that confirms or unconfirms a batch of AutoSendset entities sent in the request
 * under "entitys". It passes each entity to the injected autoSendset service one at a time. Each
 * outcome is written onto the entity itself: result 0 with a success text, or -1 with the
 * EOTException message or a generic failure text. The counts and the per-entity list are returned
 * through setExecuteResult, and one failing entity does not stop the rest.
 */
package com.meldavan.scm.pub.message.autosendset.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;
import com.meldavan.scm.pub.message.autosendset.service.AutoSendsetService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AutoSendsetAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AutoSendsetAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("autoSendsetService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Example: with three entities where the second throws an EOTException, okCount ends at 2 and
	 * errorCount at 1. The result list holds all three in request order, and the second carries
	 * the exception's message.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			AutoSendset saCustomerinfodoc = (AutoSendset) list.get(i);
			// Starts as the submitted entity so that, if the service throws, the failure is
			// written onto that entity and the finally block still adds it to the result list.
			AutoSendset newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = (AutoSendset) ((AutoSendsetService)service).confirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
	
		
		
		setExecuteResult(okCount, errorCount, resultList);
	}
	



	/**
	 * Same flow as confirm, but calls the service's unconfirm for each entity, with the same
	 * per-item marking and counting.
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			AutoSendset saCustomerinfodoc = (AutoSendset) list.get(i);
			AutoSendset newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				
				newSaCustomerinfodoc = (AutoSendset) ((AutoSendsetService)service).unconfirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
	
		
		
		setExecuteResult(okCount, errorCount, resultList);
	}

}
