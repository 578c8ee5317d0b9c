/*
 * Server-side action that holds the Spring bean named distributionDtlService. The bean is injected
 * through the qualified setter and handed out by getService.
 */
package com.meldavan.scm.retail.base.distribution.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DistributionDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(DistributionDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier picks the bean by its registered name rather than by type alone, so this
	 * action is bound to the detail service and not the master one.
	 */
	@Autowired
	@Qualifier("distributionDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
