/*
 * Server-side action that only holds an EOTService: Spring fills it through setService, and
 * callers read it back through getService.
 */
package com.meldavan.scm.su.base.sualrefundm.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SualrefundmAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SualrefundmAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier binds this to the bean named sualrefundmService, so renaming that bean breaks
	 * injection at startup.
	 */
	@Autowired
	@Qualifier("sualrefundmService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
