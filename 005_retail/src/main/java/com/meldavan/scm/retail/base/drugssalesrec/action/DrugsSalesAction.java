/*
 * Server action whose work is delegated to the EOTService bean qualified as drugsSalesService,
 * which is injected through the setter and handed out by getService.
 */
package com.meldavan.scm.retail.base.drugssalesrec.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DrugsSalesAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(DrugsSalesAction.class);
	
	public EOTService service;

	/**
	 * Spring calls this setter during injection, and service stays null until it has run.
	 */
	@Autowired
	@Qualifier("drugsSalesService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public EOTService getService() {
		return service;
	}

}
