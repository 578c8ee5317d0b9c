/*
 * Server-side Spring component for price list headers that holds an EOTService injected by bean
 * name; the qualifier "goodsPriceListService" matches the @Service name declared on
 * GoodsPriceListService.
 */
package com.meldavan.scm.price.base.goodspricelist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 价格清单Action
 */

@Component
public class GoodsPriceListAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsPriceListAction.class);

	public EOTService service;

	
	public EOTService getService() {
		return service;
	}
	/**
	 * Setter injection picks the bean by qualifier, so renaming the service bean means changing
	 * this string too.
	 */
	@Autowired
	@Qualifier("goodsPriceListService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
