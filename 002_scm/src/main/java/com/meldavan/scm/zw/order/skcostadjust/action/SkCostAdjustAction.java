/*
 * Spring component that injects the service bean named skCostAdjustService as a server action's
 * EOTService. It defines no handling of its own, so all of its work runs through EOTServerAction
 * using that service.
 */
package com.meldavan.scm.zw.order.skcostadjust.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SkCostAdjustAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SkCostAdjustAction.class);
	
	/**
	 * The field is public, yet injection goes through the setter below, which is required.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired(required = true)
	@Qualifier("skCostAdjustService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
