/*
 * Server action bean for customer codes that holds no logic of its own and passes all work to the
 * service Spring injects under customerCodeService.
 */
package com.meldavan.scm.pub.customercode.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Customer Code
 */
@Component
public class CustomerCodeAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CustomerCodeAction.class);

	public EOTService service;

	public  EOTService getService() {
		return service;
	}

	/**
	 * Spring injects this service, and getService returns null until it does.
	 */
	@Autowired
	@Qualifier("customerCodeService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
