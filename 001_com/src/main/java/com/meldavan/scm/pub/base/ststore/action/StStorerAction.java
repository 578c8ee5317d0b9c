/*
 * Exposes the storer maintenance service to the platform's server action layer, with Spring
 * injecting the bean named stStorerService through the setter so requests handled by the inherited
 * action logic reach it.
 */
package com.meldavan.scm.pub.base.ststore.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StStorerAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(StStorerAction.class);

	/**
	 * Public and also reachable through the getter; it stays null until Spring calls setService.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stStorerService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
