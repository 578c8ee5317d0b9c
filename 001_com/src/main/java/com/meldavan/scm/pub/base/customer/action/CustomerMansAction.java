/*
 * Defines only an action bean that holds the service qualified as customerMansService through
 * setService and returns it from getService. It declares no request handlers of its own, so any
 * handling comes from EOTServerAction.
 */
package com.meldavan.scm.pub.base.customer.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerMansAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomerMansAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerMansService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
