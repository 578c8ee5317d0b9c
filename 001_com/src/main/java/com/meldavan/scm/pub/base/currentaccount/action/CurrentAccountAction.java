/*
 * Spring component that gives the server action base class the service bean qualified as
 * currentAccountService through getService. It holds no logic of its own.
 */
package com.meldavan.scm.pub.base.currentaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CurrentAccountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Public and filled by setter injection, so it stays null until Spring calls setService.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("currentAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(CurrentAccountAction.class);

}
