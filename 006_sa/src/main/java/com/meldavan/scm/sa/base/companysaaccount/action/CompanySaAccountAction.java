/*
 * Server-side action bean that holds the EOTService it works with and exposes it through
 * getService. Spring fills that service through the setter with the bean named
 * companySaAccountService.
 */
package com.meldavan.scm.sa.base.companysaaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * SaAccount Action
 */
@Component
public class CompanySaAccountAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CompanySaAccountAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection goes through the setter, not the field. The qualifier picks which EOTService
	 * implementation the action receives.
	 */
	@Autowired
	@Qualifier("companySaAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
