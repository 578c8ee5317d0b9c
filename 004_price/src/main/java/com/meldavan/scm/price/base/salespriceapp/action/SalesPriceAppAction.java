/*
 * Runs the step after approval for a batch of sales price approval records. Each entity in the
 * request goes to the injected service's afterAppToconfirm along with the shared approval result
 * and memo. Every entity comes back in one list carrying success or failure text, and
 * setExecuteResult reports that list with the two counts, so one failing record never stops the
 * rest.
 */
package com.meldavan.scm.price.base.salespriceapp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;
import com.meldavan.scm.price.base.salespriceapp.service.SalesPriceAppService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesPriceAppAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SalesPriceAppAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * Spring fills this with the bean named salesPriceAppService. afterAppToconfirm casts it to
	 * SalesPriceAppService, so a bean of another type makes every record fail inside the loop.
	 */
	@Autowired
	@Qualifier("salesPriceAppService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EntityProperty getEntityProperty() {
		EntityProperty property = new EntityProperty(SalesPriceApp.class,
				"approveid", "newgoods_queryprice");
		return property;
	}

	public void afterAppToconfirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");

		// Read once, before the loop. A missing approveResult or approveMemo throws a
		// NullPointerException, and a non-numeric result throws a NumberFormatException, before
		// any record is handled.
		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap()
				.get("approveResult").toString());
		String approveMemo = this.getReqCourier().getParamMap()
				.get("approveMemo").toString();

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SalesPriceApp entity = (SalesPriceApp) entitys.get(i);
			// Starts as the submitted entity, so when the service call throws, the failure message
			// lands on the original record.
			SalesPriceApp respEntity = entity;
			try {
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				respEntity = (SalesPriceApp) ((SalesPriceAppService) service)
						.afterAppToconfirm(entity, params);
				respEntity.resetEOTParams(entity);

				// 成功设置工作状态、设置成功提示信息、ok记数+1
				respEntity.setUsestatus(1L);
				respEntity.setSuccessMsg("审批完成自动生成结算单成功");
				okCount += 1;
			} catch (Exception e) {
				errorCount += 1;
				logger.error(e);
				// The message of an EOTException is passed on to the record. Any other exception
				// is logged and gets the fixed failure text.
				if (e instanceof EOTException) {
					respEntity.setFaildMsg(e.getMessage());
				} else {
					respEntity.setFaildMsg("审批完成自动生成结算单失败");
				}
			} finally {
				// Runs on both paths, so the response keeps one entry per input in input order,
				// and okCount plus errorCount always equals its size.
				respList.add(respEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
