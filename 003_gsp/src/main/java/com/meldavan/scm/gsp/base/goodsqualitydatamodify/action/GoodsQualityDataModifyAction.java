/*
 * Server action for goods quality data modification that hands its work to the
 * goodsQualityDataModifyService bean. Spring builds it as a component and calls setService, and
 * getService returns that injected service.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsQualityDataModifyAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public GoodsQualityDataModifyAction() {

	}

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier string must match the service's registered bean name exactly, because the
	 * required autowiring fails at startup if it does not.
	 */
	@Autowired
	@Qualifier("goodsQualityDataModifyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifyAction.class);

}
