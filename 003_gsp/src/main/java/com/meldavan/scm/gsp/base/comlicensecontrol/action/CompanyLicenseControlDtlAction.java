/*
 * Server action for license control detail lines with no logic of its own. Spring injects the
 * EOTService bean named companyLicenseControlDtlService through setService, and getService hands
 * back that instance.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanyLicenseControlDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseControlDtlAction() {
		super();
	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("companyLicenseControlDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	
	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlDtlAction.class);

}
