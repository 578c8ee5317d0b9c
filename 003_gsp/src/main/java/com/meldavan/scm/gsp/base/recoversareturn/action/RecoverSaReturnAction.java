/*
 * Spring-managed server action for RecoverSaReturn requests. Its work is handled by the EOTService
 * injected under the qualifier recoverSaReturnService, which is reachable through the public field
 * and through getService.
 */
package com.meldavan.scm.gsp.base.recoversareturn.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * RecoverSaReturn action
 * 
 */
@Component
public class RecoverSaReturnAction extends EOTServerAction {
	/**
	 * serial id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * service
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("recoverSaReturnService")	
	public void setService(EOTService service) {
		// Spring calls this setter when the bean is created, so service is set before the action
		// is used.
		this.service = service;
	}
	/**
	 * The logger.
	 */
	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnAction.class);
}
