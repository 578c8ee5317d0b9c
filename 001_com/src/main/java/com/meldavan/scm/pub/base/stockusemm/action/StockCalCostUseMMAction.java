/*
 * Server action component that holds the EOTService bean qualified as stockCalCostUseMMService,
 * injected by Spring through setService. It defines no logic of its own and exposes that service
 * through getService.
 */
package com.meldavan.scm.pub.base.stockusemm.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StockCalCostUseMMAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StockCalCostUseMMAction.class);
	/**
	 * Public as well as settable; null until Spring calls setService.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stockCalCostUseMMService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
