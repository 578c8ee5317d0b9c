/*
 * A Spring component that serves as the server action for customer history. Its EOTService is
 * injected through the setter.
 */
package com.meldavan.scm.pub.base.customerhis.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerHisAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection goes through this setter and selects the bean named "customerHisService". The
	 * field is also public and can be replaced directly.
	 */
	@Autowired
	@Qualifier("customerHisService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(CustomerHisAction.class);

}
