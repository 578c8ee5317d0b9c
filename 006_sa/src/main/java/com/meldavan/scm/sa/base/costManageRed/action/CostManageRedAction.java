/*
 * Spring-managed server action that holds the EOTService registered as costManageRedService and
 * exposes it through a getter; it adds no behaviour of its own beyond EOTServerAction.
 */
package com.meldavan.scm.sa.base.costManageRed.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CostManageRedAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CostManageRedAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named costManageRedService, so that bean must keep this name or
	 * startup wiring fails.
	 */
	@Autowired
	@Qualifier("costManageRedService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	

}
