/*
 * Spring component that gives the platform's server action base class its service. Spring injects
 * the bean named "feePayRemdtlService" through the setter, and the getter returns the public field
 * that the setter fills.
 */
package com.meldavan.scm.pub.base.feepayremdtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeePayRemdtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeePayRemdtlAction.class);

	public com.meldavan.platform.server.service.EOTService getService() {
		return service;
	}

	/**
	 * Without the qualifier, Spring could not choose among several EOTService beans.
	 */
	@Autowired
	@Qualifier("feePayRemdtlService")
	public void setService(com.meldavan.platform.server.service.EOTService service) {
		this.service = service;
	}

	public com.meldavan.platform.server.service.EOTService service;

}
