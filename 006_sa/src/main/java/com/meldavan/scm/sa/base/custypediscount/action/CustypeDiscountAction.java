/*
 * Server-side action bean for the custypeDiscount model: Spring creates it, injects the service
 * bean named custypeDiscountService through setService, and getService returns that same instance
 * to callers.
 */
package com.meldavan.scm.sa.base.custypediscount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustypeDiscountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("custypeDiscountService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountAction.class);
}
