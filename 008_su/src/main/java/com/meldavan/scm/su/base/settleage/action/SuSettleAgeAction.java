/*
 * Spring-managed server action whose only working state is the EOTService injected from the bean
 * qualified as suSettleAgeService, exposed to the platform base through getService.
 */
package com.meldavan.scm.su.base.settleage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * SuSettleAgeAction
 */
@Component
public class SuSettleAgeAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SuSettleAgeAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the suSettleAgeService bean by name rather than by type alone.
	 */
	@Autowired
	@Qualifier("suSettleAgeService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
