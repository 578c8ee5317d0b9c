/*
 * Server-side action bean for quality-check detail lines. Spring injects the EOTService registered
 * as "quaCheckDtlService" through the setter. getService exposes that service to the inherited
 * EOTServerAction code, apart from the header action.
 */
package com.meldavan.scm.gsp.base.quacheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuaCheckDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger =Logger.getLogger(QuaCheckDtlAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("quaCheckDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
