/*
 * Server-side action bean for the last-customer-price module. Spring injects the service bean
 * named lastCustomerPriceService through the setter, and getService hands that same instance back.
 */
package com.meldavan.scm.price.base.lastcustomerprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 上次给客户报价Action类
 */
@Component
public class LastCustomerPriceAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	
	@Autowired
	@Qualifier("lastCustomerPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	public EOTService service;

    private Logger logger = LoggerFactory.getLogger(LastCustomerPriceAction.class);
}
