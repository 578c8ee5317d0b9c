/*
 * Spring component that hands the service bean named "lpEmployeeService" to the inherited server
 * action through getService. The container injects it through setService, so the field stays null
 * until wiring has finished.
 */
package com.meldavan.scm.pub.lp.lpemployee.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpEmployeeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LpEmployeeAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("lpEmployeeService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
