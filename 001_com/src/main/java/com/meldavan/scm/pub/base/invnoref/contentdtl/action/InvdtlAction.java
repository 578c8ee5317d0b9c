/*
 * Exposes the "iNVDTLService" bean as the service of an EOTServerAction; all request handling
 * comes from the base class.
 */
package com.meldavan.scm.pub.base.invnoref.contentdtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvdtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvdtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The bean name here must match the registered service name exactly, including its case.
	 */
	@Autowired @Qualifier(value="iNVDTLService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
