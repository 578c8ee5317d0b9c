/*
 * Server action that confirms or unconfirms a batch of ZsDevelopDtl records in one request. Both
 * methods read the entity list under the request parameter entitys and pass each record on its own
 * to the injected service, cast to ZsDevelopDtlService. They stamp each returned record with a
 * result code and message. A failure on one record is caught and counted without stopping the
 * rest. The per-record results and the success and failure counts go back through
 * setExecuteResult.
 */
package com.meldavan.scm.pub.develop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtl;
import com.meldavan.scm.pub.develop.service.ZsDevelopDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ZsDevelopDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ZsDevelopDtlAction.class);

	/**
	 * Injected as zsDevelopDtlService; both methods cast it to ZsDevelopDtlService, so another
	 * service type here would make every record fail with a caught ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("zsDevelopDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	 public void confirm() {
		   int okCount = 0, errorCount = 0;
			String errorMsg = "";
			// A missing entitys parameter leaves list null, and the size call then throws before
			// any record is processed.
			List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
			List resultList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				ZsDevelopDtl zsDevelopDtl = (ZsDevelopDtl) list.get(i);
				// Starts as the input record, so if the service throws, the failure code and
				// message are written onto the record the caller sent.
				ZsDevelopDtl newZsDevelopDtl = zsDevelopDtl;
				try {
					newZsDevelopDtl = ((ZsDevelopDtlService)service).confirm(zsDevelopDtl);
					// Copies the request's EOT parameters from the input onto the object the
					// service returned, before the result fields are set.
					newZsDevelopDtl.resetEOTParams(zsDevelopDtl);
					newZsDevelopDtl.setEot_result(0);
					newZsDevelopDtl.setEot_message("操作成功");
					okCount++;
				} catch (Exception exception) {
					exception.printStackTrace();
					errorCount++;
					newZsDevelopDtl.setEot_result(-1);
					// EOTException messages become the record's message, and other exceptions get
					// a fixed failure text. For example, three records with the second throwing
					// give okCount 2, errorCount 1 and all three in resultList.
					if (exception instanceof EOTException) {
						newZsDevelopDtl.setEot_message(exception.getMessage());
					} else {
						newZsDevelopDtl.setEot_message("操作失败");
					}
				} finally {
					// Runs on both paths, so resultList always holds one entry per input record,
					// in input order.
					resultList.add(newZsDevelopDtl);
				}
			}
			setExecuteResult(okCount, errorCount, resultList);
	 }
	 
	 /**
	  * Same flow as confirm, but calls the service's unconfirm for each record.
	  */
	 public void unconfirm() {
		   int okCount = 0, errorCount = 0;
			String errorMsg = "";
			List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
			List resultList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				ZsDevelopDtl zsDevelopDtl = (ZsDevelopDtl) list.get(i);
				ZsDevelopDtl newZsDevelopDtl = zsDevelopDtl;
				try {
					newZsDevelopDtl = ((ZsDevelopDtlService)service).unconfirm(zsDevelopDtl);
					newZsDevelopDtl.resetEOTParams(zsDevelopDtl);
					newZsDevelopDtl.setEot_result(0);
					newZsDevelopDtl.setEot_message("操作成功");
					okCount++;
				} catch (Exception exception) {
					exception.printStackTrace();
					errorCount++;
					newZsDevelopDtl.setEot_result(-1);
					if (exception instanceof EOTException) {
						newZsDevelopDtl.setEot_message(exception.getMessage());
					} else {
						newZsDevelopDtl.setEot_message("操作失败");
					}
				} finally {
					resultList.add(newZsDevelopDtl);
				}
			}
			setExecuteResult(okCount, errorCount, resultList);
	 }
 
	 
}
