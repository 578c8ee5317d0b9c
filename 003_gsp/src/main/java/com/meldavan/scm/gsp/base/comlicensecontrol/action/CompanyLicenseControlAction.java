/*
 * Server action component with no logic of its own. Its only state is the EOTService that Spring
 * injects through setService, choosing the bean named companyLicenseControlService, and getService
 * returns that same instance.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 公司营业单证控制
 */
@Component
public class CompanyLicenseControlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CompanyLicenseControlAction.class);
	public CompanyLicenseControlAction() {
	}

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("companyLicenseControlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

}
