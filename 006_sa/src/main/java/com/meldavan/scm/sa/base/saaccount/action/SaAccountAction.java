/*
 * Spring-managed server action that holds the EOTService bean named saAccountService, injected
 * through the setter and exposed by getService.
 */
package com.meldavan.scm.sa.base.saaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaAccountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaAccountAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
    @Qualifier("saAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
