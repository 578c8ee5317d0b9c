/*
 * Server-side action for the ask-check module. Spring injects the service bean named
 * askCheckService through setService, and getService returns that same instance to the
 * EOTServerAction base class.
 */
package com.meldavan.scm.gsp.base.askcheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AskCheckAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * The qualifier selects askCheckService by name, so other EOTService beans in the context do
	 * not make injection ambiguous; until Spring calls this setter, getService returns null.
	 */
	@Autowired
	@Qualifier("askCheckService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@Override
	public EOTService getService() {
		return service;
	}

	public EOTService service;

	private Logger logger = LoggerFactory.getLogger(AskCheckAction.class);

}
