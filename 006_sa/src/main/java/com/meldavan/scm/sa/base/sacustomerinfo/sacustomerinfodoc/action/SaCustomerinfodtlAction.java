/*
 * Spring action bean that only holds the service injected under the "saCustomerinfodtlService"
 * qualifier. It defines no operations of its own, so any request handling comes from
 * EOTServerAction.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCustomerinfodtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaCustomerinfodtlAction.class);
	/**
	 * Exposed through getService and set only by the autowired setter.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saCustomerinfodtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
