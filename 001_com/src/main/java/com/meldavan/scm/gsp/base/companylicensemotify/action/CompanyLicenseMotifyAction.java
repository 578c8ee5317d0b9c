/*
 * Spring component that hands the license-modification service to the EOTServerAction framework.
 * The container calls setService after construction, so the public service field holds null until
 * wiring completes.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanyLicenseMotifyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named companyLicenseMotifyService, since other EOTService beans
	 * share the same type.
	 */
	@Autowired
	@Qualifier("companyLicenseMotifyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseMotifyAction.class);
}
