/*
 * Server-side action for the pay-correction model that has no handlers of its own; it relies on
 * EOTServerAction for request handling and passes work to the service Spring injects under the
 * "suProPaycorrectService" qualifier.
 */
package com.meldavan.scm.su.base.supropaycorrect.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProPaycorrectAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring calls this setter while wiring the bean, so service stays null until injection
	 * completes.
	 */
	@Autowired
	@Qualifier("suProPaycorrectService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	private Logger logger = LoggerFactory.getLogger(SuProPaycorrectAction.class);
	
}
