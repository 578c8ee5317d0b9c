/*
 * Spring component that exposes the employee service to the platform's server action layer. The
 * service is injected through the setter, qualified to the bean named ymEmployeeService, and read
 * back by getService.
 */
package com.meldavan.scm.pub.ym.ymemployee.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Action of Employee
 */
@Component
public class YmEmployeeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(YmEmployeeAction.class);
	
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("ymEmployeeService")
	public void setService(EOTService service) {
		this.service = service;
	}


}
