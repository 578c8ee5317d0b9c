/*
 * Spring component that holds the platform EOTService injected under the qualifier
 * supplyReturnDtlService and declares no operations of its own beyond what EOTServerAction
 * provides.
 */
package com.meldavan.scm.retail.base.supplyreturn.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyReturnDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SupplyReturnDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Setter injection: service stays null until Spring calls this with the supplyReturnDtlService
	 * bean.
	 */
	@Autowired
	@Qualifier("supplyReturnDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
