/*
 * Server-side action for invoice rows. Spring injects the service bean named suInvoInfoService
 * through the setter, and the action returns it from getService.
 */
package com.meldavan.scm.su.base.suinvoinfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuInvoInfoAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suInvoInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
