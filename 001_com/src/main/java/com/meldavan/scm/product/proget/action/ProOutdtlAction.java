/*
 * Registers a server action that only holds the EOTService bean named proOutdtlService, injected
 * through its setter; it adds no operations beyond those EOTServerAction provides.
 */
package com.meldavan.scm.product.proget.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProOutdtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(ProOutdtlAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("proOutdtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
