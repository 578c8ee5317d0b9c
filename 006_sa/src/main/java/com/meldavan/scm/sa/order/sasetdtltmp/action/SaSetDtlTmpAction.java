/*
 * Server-side action bean that Spring creates as a component and wires to the service bean named
 * saSetDtlTmpService. The inherited EOTServerAction behaviour reaches that service through
 * getService, so the service is only usable after Spring has called setService.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaSetDtlTmpAction extends EOTServerAction {
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("saSetDtlTmpService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(SaSetDtlTmpAction.class);
}
