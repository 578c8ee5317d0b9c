/*
 * Exposes the department service to the server action layer: Spring creates this component and
 * injects the bean named "deptService" through the setter, and the inherited action code reads it
 * back through getService.
 */
package com.meldavan.scm.pub.base.dept.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DeptAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier binds this action to the bean registered as deptService, not to just any
	 * EOTService found by type.
	 */
	@Autowired
	@Qualifier("deptService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(DeptAction.class);

}
