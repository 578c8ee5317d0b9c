/*
 * Spring component that acts as the server action for SaFeeResult requests, holding the EOTService
 * injected under the name saFeeResultService. It declares no handlers of its own, so any request
 * handling comes from EOTServerAction working through that service.
 */
package com.meldavan.scm.sa.order.saFeeResult.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaFeeResultAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	

	Logger logger = Logger.getLogger(SaFeeResultAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named saFeeResultService when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("saFeeResultService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
