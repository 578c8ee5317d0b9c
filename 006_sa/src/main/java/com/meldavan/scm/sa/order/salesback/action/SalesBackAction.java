/*
 * Server action that confirms a batch of sales returns one at a time through the injected service.
 * Each entity gets a result code and message, and the counts of successes and failures become a
 * summary message. A failure on one entity does not stop the rest of the batch.
 */
package com.meldavan.scm.sa.order.salesback.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.service.SalesBackService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesBackAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SalesBackAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the "salesBackService" bean; selfConfirm casts this field to
	 * SalesBackService.
	 */
	@Autowired
	@Qualifier("salesBackService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void selfConfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		// Both flags are passed unchanged to the service for each entity and may be null.
		Long autokeep = (Long) this.getReqCourier().getParamMap().get("autokeep");
		Long autoSaProSet = (Long) this.getReqCourier().getParamMap().get("autoSaProSet");

		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SalesBack saback = (SalesBack) list.get(i);
			// If the service throws, the assignment never happens, so the error flags land on the
			// request entity itself.
			SalesBack newSaback = saback;

			try {
				newSaback = ((SalesBackService) this.service).selfConfirm(saback, autokeep, autoSaProSet);
				newSaback.setEot_result(0);
				newSaback.setEot_message("确定成功");
				// On success the service's returned entity is marked 0 and its parameters are
				// copied from the request entity.
				newSaback.resetEOTParams(saback);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSaback.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaback.setEot_message(e.getMessage());
				} else {
					newSaback.setEot_message("确定失败");
				}
			} finally {
				// The finally block adds the request entity, so the list keeps the request's order
				// and length whatever the outcome.
				resultList.add(saback);
			}
		}

		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// With 3 successes and 1 failure the message reads 成功【3】条，失败【1】条！.
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！")
				.toString();
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = new StringBuilder(tips).append(errorMsg).toString();
		}
		getRespCourier().getParamMap().put("message", tips);
	}
}
