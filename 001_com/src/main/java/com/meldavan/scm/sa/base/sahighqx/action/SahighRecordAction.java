/*
 * Confirms or invalidates batches of sales-quantity-overflow records taken from the request's
 * entitys list, calling the record service once per record. A failing record is caught, given
 * eot_result -1 and a message, and counted, while the rest still run. Each method ends by passing
 * the ok and error counts, with the per-record result list, to setExecuteResult.
 */
package com.meldavan.scm.sa.base.sahighqx.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;
import com.meldavan.scm.sa.base.sahighqx.service.SahighRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SahighRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SahighRecordAction.class);

	/**
	 * Set by setService with the sahighRecordService bean, and both methods cast it to
	 * SahighRecordService. That cast sits inside the try, so a bean of another type would fail
	 * each record with the generic message.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * 审核
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// Every element of entitys must be a SahighRecord; this cast is outside the try, so a
			// different type ends the whole batch.
			SahighRecord sahighDoc = (SahighRecord) list.get(i);
			SahighRecord newSahighDoc = sahighDoc;
			try {
				newSahighDoc = ((SahighRecordService) service)
						.confirm(sahighDoc);
				// resetEOTParams receives the incoming record before the success flag and message
				// are written onto the record the service returned.
				newSahighDoc.resetEOTParams(sahighDoc);
				newSahighDoc.setEot_result(0);
				newSahighDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSahighDoc.setEot_result(-1);
				// EOTException text is passed through; other exceptions get the generic failure
				// message.
				if (e instanceof EOTException) {
					newSahighDoc.setEot_message(e.getMessage());
				} else {
					newSahighDoc.setEot_message("操作失败");
				}
			} finally {
				// Reached on both paths, so the list matches the input one for one. For example,
				// four records with one failure give counts 3 and 1 and four results.
				resultList.add(newSahighDoc);
			}

		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 作废
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// Same per-record flow as confirm, calling invalid on the service.
			SahighRecord sahighDoc = (SahighRecord) list.get(i);
			SahighRecord newSahighDoc = sahighDoc;
			try {
				newSahighDoc = ((SahighRecordService) service)
						.invalid(sahighDoc);
				newSahighDoc.resetEOTParams(sahighDoc);
				newSahighDoc.setEot_result(0);
				newSahighDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSahighDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSahighDoc.setEot_message(e.getMessage());
				} else {
					newSahighDoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSahighDoc);
			}

		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	@Autowired
	@Qualifier("sahighRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
