/*
 * A server action for supply decision detail rows that only holds its service: Spring injects the
 * bean named supplyDecisionDtlService through setService, and getService hands it to the inherited
 * EOTServerAction logic.
 */
package com.meldavan.scm.retail.base.supplydecision.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyDecisionDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SupplyDecisionDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("supplyDecisionDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
