/*
 * Spring component for server actions that holds the EOTService bean named competGoodsService,
 * injected through setService and returned by getService.
 */
package com.meldavan.scm.sa.base.samanage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompetGoodsAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CompetGoodsAction.class);

	/**
	 * Public and also settable through setService; it stays null until Spring has finished
	 * injecting the bean.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("competGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
