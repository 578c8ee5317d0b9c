/*
 * Declares a server action for return detail lines. It holds an EOTService wired to the bean named
 * retailReturnDtlService and defines no request handlers of its own, so all its request behaviour
 * comes from EOTServerAction.
 */
package com.meldavan.scm.retail.base.retailreturn.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetailReturnDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(RetailReturnDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("retailReturnDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
