/*
 * Holds the EOTService bean injected under qualifier "invMdtlService" and defines no request
 * handlers of its own.
 */
package com.meldavan.scm.su.base.invmanager.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvMdtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvMdtlAction.class);
	/**
	 * Public, and readable through the getter; Spring assigns it once through the qualified
	 * setter.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("invMdtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
