/*
 * Server-side action bean for the cusDiscount model: Spring creates it, injects the service bean
 * named cusDiscountService through setService, and getService returns that same instance to
 * callers.
 */
package com.meldavan.scm.sa.base.cusdiscount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CusDiscountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("cusDiscountService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(CusDiscountAction.class);
}
