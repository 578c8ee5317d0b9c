/*
 * Spring-managed server action whose only state is an EOTService; everything else it does is
 * inherited from EOTServerAction.
 */
package com.meldavan.scm.tr.base.stqty.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StQtyLstAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StQtyLstAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;	
	}

	/**
	 * Spring calls this setter while wiring, passing the bean qualified as stQtyLstService, so the
	 * public field stays null until the container has injected it.
	 */
	@Autowired
	@Qualifier("stQtyLstService")
	public void setService(EOTService service) {
		this.service = service;
	}
 
	
}
