/*
 * Server-side action for principal information that adds no behaviour of its own: it only holds
 * the service bean injected by name and hands it out through getService.
 */
package com.meldavan.scm.gsp.base.principalinfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PrincipalInfoAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the bean registered as principalInfoService, so renaming either side
	 * breaks injection.
	 */
	@Autowired
	@Qualifier("principalInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}







}
