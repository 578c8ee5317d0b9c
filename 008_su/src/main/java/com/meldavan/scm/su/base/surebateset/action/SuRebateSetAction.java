/*
 * Server action for rebate settings. It holds the EOTService bean named suRebateSetService, which
 * Spring injects through the setter and getService returns.
 */
package com.meldavan.scm.su.base.surebateset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuRebateSetAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks this one bean when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("suRebateSetService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
