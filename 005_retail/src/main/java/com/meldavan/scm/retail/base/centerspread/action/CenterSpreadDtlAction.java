/*
 * Server action for center transfer detail lines that only wires in the centerSpreadDtlService
 * bean and returns it through getService for the inherited EOTServerAction behaviour.
 */
package com.meldavan.scm.retail.base.centerspread.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CenterSpreadDtlAction extends EOTServerAction {
	Logger logger = Logger.getLogger(CenterSpreadDtlAction.class);

	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected by Spring under the name centerSpreadDtlService; until then getService returns
	 * null.
	 */
	@Autowired
	@Qualifier("centerSpreadDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
}
