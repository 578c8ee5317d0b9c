/*
 * Exposes the "invnoRefdtlService" bean as the service of an EOTServerAction; all request handling
 * comes from the base class.
 */
package com.meldavan.scm.pub.base.invnoref.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvnoRefdtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnoRefdtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

 
	/**
	 * The qualifier selects the bean by name, so renaming that bean breaks this injection.
	 */
	@Autowired @Qualifier(value="invnoRefdtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
