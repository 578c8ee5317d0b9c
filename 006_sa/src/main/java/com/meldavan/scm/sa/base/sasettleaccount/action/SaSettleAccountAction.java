/*
 * Server action for settlement accounts that only holds a service reference. Spring injects the
 * bean named saSettleAccountService through the setter, so getService returns it once wiring is
 * done.
 */
package com.meldavan.scm.sa.base.sasettleaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaSettleAccountAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaSettleAccountAction.class);
	/**
	 * Public and typed as the generic EOTService, so callers see only the base service contract.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saSettleAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
