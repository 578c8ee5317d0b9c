/*
 * Server-side endpoint for festival records, holding the service that Spring injects by name.
 */
package com.meldavan.scm.retail.base.promfestivals.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromFestivalsAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "promFestivalsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
