/*
 * Defines only an action bean that holds the service qualified as saInvInfoService through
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
public class SaInvInfoAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaInvInfoAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saInvInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
