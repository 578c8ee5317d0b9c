/*
 * Server-side action for discount rates, whose request handling comes from EOTServerAction; it
 * only holds the EOTService that Spring injects under the name discountRateService.
 */
package com.meldavan.scm.sa.base.discount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DiscountRateAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(DiscountRateAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier binds this action to the bean named discountRateService, which
	 * DiscountRateService registers.
	 */
	@Autowired
	@Qualifier("discountRateService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

}
