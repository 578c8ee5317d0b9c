/*
 * Server action whose only state is the EOTService injected under the qualifier
 * acceptNotesService, exposed through getService.
 */
package com.meldavan.scm.pub.base.acceptnotes.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AcceptNotesAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier must match the registered name of the service bean, or wiring fails at
	 * startup.
	 */
	@Autowired
	@Qualifier("acceptNotesService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
