/*
 * Exposes the service injected under the name salesDeliveryDtlService to the platform's server
 * action base class. It declares no request handlers of its own, so only what EOTServerAction
 * provides runs against that service.
 */
package com.meldavan.scm.sa.order.salesDelivery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesDeliveryDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger                    logger           = Logger.getLogger(SalesDeliveryDtlAction.class);

	public EOTService         service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("salesDeliveryDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
