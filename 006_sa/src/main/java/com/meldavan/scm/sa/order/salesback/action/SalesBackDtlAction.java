/*
 * Server action for sales return detail rows. It defines no operations of its own, holding only
 * the detail service that is injected by the "salesBackDtlService" qualifier. Everything else
 * comes from EOTServerAction.
 */
package com.meldavan.scm.sa.order.salesback.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesBackDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SalesBackDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("salesBackDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
