/*
 * Runs batch confirm and unconfirm requests for sales deliveries. Each handler takes the entity
 * list from the request parameter "entitys" and passes every entity, one at a time, to the
 * injected service. It then reports per-entity messages, plus success and failure counts, through
 * setExecuteResult. A failure on one entity is caught and recorded, and the rest of the batch
 * still runs.
 */
package com.meldavan.scm.sa.order.salesDelivery.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;
import com.meldavan.scm.sa.order.salesDelivery.service.SalesDeliveryService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesDeliveryAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalesDeliveryAction.class);


	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("salesDeliveryService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Every input entity yields exactly one response entry, in input order, because the add sits
	 * in finally. For example, three entities where the second throws give okCount 2, errorCount 1
	 * and three entries.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<SalesDelivery> saSetConfirms = (List<SalesDelivery>) getParamFromReq("saSetConfirms");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SalesDelivery oldEntity = (SalesDelivery) entitys.get(i);
			// Starts as the input, so when the service call throws, the failure message is written
			// onto the original entity and that entity is returned.
			SalesDelivery newSalesDelivery = oldEntity;
			try {
				// The cast runs inside the try, so an injected service of another type is counted
				// as a per-entity error rather than ending the request.
				newSalesDelivery = (SalesDelivery) ((SalesDeliveryService) this.getService()).confirm(oldEntity);
				newSalesDelivery.resetEOTParams(oldEntity);
				newSalesDelivery.setSuccessMsg("确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSalesDelivery.setFaildMsg(e.getMessage());
				logger.error(e);
			} finally {
				respList.add(newSalesDelivery);
			}

		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	/**
	 * Uses the same per-entity loop, counting and finally-add as confirm, but calls the service's
	 * unconfirm.
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SalesDelivery oldEntity = (SalesDelivery) entitys.get(i);
			SalesDelivery newSalesDelivery = oldEntity;
			try {
				newSalesDelivery = (SalesDelivery) ((SalesDeliveryService) this.getService()).unconfirm(oldEntity);
				newSalesDelivery.setSuccessMsg("回退确定成功");
				newSalesDelivery.resetEOTParams(oldEntity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSalesDelivery.setFaildMsg(e.getMessage());
				logger.error(e);
			} finally {
				respList.add(newSalesDelivery);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
