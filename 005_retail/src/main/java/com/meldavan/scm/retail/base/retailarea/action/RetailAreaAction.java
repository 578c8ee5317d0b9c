/*
 * Server action for retail areas. It holds the service that Spring injects by the qualifier
 * retailAreaService and returns it from getService. Because the field is public, it can also be
 * read or replaced directly.
 */
package com.meldavan.scm.retail.base.retailarea.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetailAreaAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("retailAreaService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;	
	private Logger logger = LoggerFactory.getLogger(RetailAreaAction.class);

}
