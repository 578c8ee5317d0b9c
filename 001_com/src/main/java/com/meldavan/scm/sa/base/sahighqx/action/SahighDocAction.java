/*
 * Takes a batch of sales-quantity-overflow documents from the request and confirms or unconfirms
 * each one through the injected service. Each document is handled on its own: a failure is caught,
 * marked on that document and counted, and the batch continues. Both methods finish by passing the
 * success count, failure count and per-document result list to setExecuteResult.
 */
package com.meldavan.scm.sa.base.sahighqx.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.sa.base.sahighqx.service.SahighDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SahighDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SahighDocAction.class);

	/**
	 * Declared as EOTService but cast to SahighDocService in each method, which depends on
	 * setService injecting the sahighDocService bean.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * 审核销售数量溢出单据
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry a list under entitys, and every element is cast to SahighDoc.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SahighDoc sahighDoc = (SahighDoc) list.get(i);
			// Starts as the incoming document so that, if the service throws, the catch block
			// marks the original rather than a null.
			SahighDoc newSahighDoc = sahighDoc;
			try {
				newSahighDoc = ((SahighDocService) service).confirm(sahighDoc);
				// resetEOTParams receives the incoming document before the result fields are
				// written onto the returned one.
				newSahighDoc.resetEOTParams(sahighDoc);
				newSahighDoc.setEot_result(0);
				newSahighDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSahighDoc.setEot_result(-1);
				// Only EOTException messages reach the caller. Any other exception yields the
				// generic failure text, and every trace goes to standard error.
				if (e instanceof EOTException) {
					newSahighDoc.setEot_message(e.getMessage());
				} else {
					newSahighDoc.setEot_message("操作失败");
				}
			} finally {
				// Added in finally, so the result list always holds one entry per input, in input
				// order. With three inputs where the second throws, it holds three documents and
				// the counts are 2 and 1.
				resultList.add(newSahighDoc);
			}

		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 撤审销售数量溢出单据
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SahighDoc sahighDoc = (SahighDoc) list.get(i);
			SahighDoc newSahighDoc = sahighDoc;
			try {
				// Same per-document pattern as confirm, calling unconfirm instead.
				newSahighDoc = ((SahighDocService) service)
						.unconfirm(sahighDoc);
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
	@Qualifier("sahighDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
