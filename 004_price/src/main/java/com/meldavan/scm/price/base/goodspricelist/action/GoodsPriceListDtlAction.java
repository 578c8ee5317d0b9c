/*
 * Server-side Spring component for price list detail rows, holding the EOTService bean named
 * "goodsPriceListDtlService", which matches the @Service name on GoodsPriceListDtlService.
 */
package com.meldavan.scm.price.base.goodspricelist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 价格清单明细Action
 */

@Component
public class GoodsPriceListDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier is needed because both price list service beans are EOTService instances; it
	 * picks the detail one by name.
	 */
	@Autowired
	@Qualifier("goodsPriceListDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsPriceListDtlAction.class);
}
