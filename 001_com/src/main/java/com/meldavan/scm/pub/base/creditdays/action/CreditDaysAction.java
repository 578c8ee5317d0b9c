/*
 * Spring component acting as a server action that holds an EOTService, wired in by setService from
 * the bean named creditDaysService.
 */
package com.meldavan.scm.pub.base.creditdays.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CreditDaysAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CreditDaysAction.class);

	/**
	 * The field is public, so code can read or replace it directly as well as through the getter
	 * and setter.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("creditDaysService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
