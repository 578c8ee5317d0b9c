/*
 * Runs batch confirm, unconfirm and upda requests: each reads the "entitys" list from the request,
 * passes every entity to the injected service one at a time, and tags each entity with a success
 * or failure result so that one bad entity does not stop the rest. Results are collected in input
 * order and handed, with the success and error counts, to setExecuteResult. Spring supplies the
 * service through setService, using the "saCustomerinfodocService" qualifier.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.service.SaCustomerinfodocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCustomerinfodocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaCustomerinfodocAction.class);

	/**
	 * Declared as EOTService, but every operation casts it to SaCustomerinfodocService, so the
	 * bean bound under the qualifier must implement that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saCustomerinfodocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm() {
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		// Each entity is processed on its own; an exception is counted and recorded on that entity
		// instead of ending the loop, so okCount plus errorCount always equals the list size, and
		// an empty list yields zero counts.
		for (int i = 0; i < list.size(); i++) {
			SaCustomerinfodoc saCustomerinfodoc = (SaCustomerinfodoc) list
					.get(i);
			// Starts as the input entity so that, if the service throws, the failure result is
			// written onto the object the caller sent.
			SaCustomerinfodoc newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((SaCustomerinfodocService) service)
						.confirm(saCustomerinfodoc);
				// Called on the entity the service returned, passing the input, before the result
				// code and message are set.
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc
						.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc
						.setEot_result(-1);
				// EOTException messages go back to the caller unchanged; any other exception,
				// including a ClassCastException from the casts inside the try, gets the fixed
				// failure text.
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				// Runs on success and failure alike, so resultList holds exactly one entry per
				// input, in the same order.
				resultList.add(newSaCustomerinfodoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	public void unconfirm() {
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SaCustomerinfodoc saCustomerinfodoc = (SaCustomerinfodoc) list
					.get(i);
			// As in confirm, the input entity stands in as the result when the service's unconfirm
			// throws.
			SaCustomerinfodoc newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((SaCustomerinfodocService) service)
						.unconfirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc
						.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc
						.setEot_result(-1);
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


	public void upda() {

		int okCount = 0, errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// entity is reassigned only after the service returns, so on failure the original
				// request entity is the one tagged and returned.
				EOTEntity oldEntity = entity;
				Map returnmap = new HashMap();
				// The service answers with a map: "sa" holds the updated entity, and "name" holds
				// the text used as its success message.
				returnmap = ((SaCustomerinfodocService) getService())
						.upda(oldEntity);
				entity = (EOTEntity) returnmap.get("sa");
				String name = (String) returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				okCount++;

			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException) {
					entity.setFaildMsg(e.getMessage());
				} else {
					entity.setFaildMsg("更新失败");
				}
				// Unlike confirm and unconfirm, failures here go to the log4j logger rather than
				// to a printed stack trace.
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
