/*
 * Spring server action for the Salesdtlxc screen whose only state is an EOTService, injected by
 * the setter and available through getService; it declares no handlers of its own.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesdtlxcAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalesdtlxcAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the bean named salesdtlxcService, so that bean must exist or context
	 * start-up fails.
	 */
	@Autowired
	@Qualifier("salesdtlxcService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
