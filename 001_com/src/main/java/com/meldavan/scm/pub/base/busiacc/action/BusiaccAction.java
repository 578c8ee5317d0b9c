/*
 * Spring component that holds the EOTService bean named busiaccService, injected through
 * setService; beyond the accessor pair and a logger, it adds no behavior to EOTServerAction.
 */
package com.meldavan.scm.pub.base.busiacc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BusiaccAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BusiaccAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier matches the bean by name, so this string must equal the name the service is
	 * registered under, or injection fails at startup.
	 */
	@Autowired
	@Qualifier("busiaccService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
