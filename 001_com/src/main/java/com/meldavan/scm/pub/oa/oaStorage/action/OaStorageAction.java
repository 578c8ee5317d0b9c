/*
 * Handles a batch confirm request for storage records. It reads the entity list stored under
 * "entitys" in the request courier and passes each OaStorage to the injected service's confirm one
 * at a time. It marks every entity with a result code and message, then reports the totals and the
 * entity list through setExecuteResult. The injected service must be an OaStorageService, because
 * confirm casts it.
 */
package com.meldavan.scm.pub.oa.oaStorage.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;
import com.meldavan.scm.pub.oa.oaStorage.service.OaStorageService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaStorageAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(OaStorageAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaStorageService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Each entity is confirmed on its own, so one failure does not stop the rest of the batch.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			OaStorage oaStorage = (OaStorage) list.get(i);
			// Starts as the input entity so that a failure still has an object to mark; after a
			// success it holds the entity the service returned.
			OaStorage newoaStorage = oaStorage;
			try {
				newoaStorage = ((OaStorageService) this.service)
						.confirm(oaStorage);
				// The returned entity may be a different object, so the request's EOT parameters
				// are copied onto it from the input.
				newoaStorage.resetEOTParams(oaStorage);
				newoaStorage.setEot_result(0);
				newoaStorage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaStorage.setEot_result(-1);
				// Only EOTException messages reach the caller; any other exception gets the
				// generic failure text.
				if (e instanceof EOTException) {
					newoaStorage.setEot_message(e.getMessage());
				} else {
					newoaStorage.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so the result list holds one entry per input, in input
				// order; for example, three inputs with one failure give okCount 2, errorCount 1
				// and three results.
				resultList.add(newoaStorage);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}
