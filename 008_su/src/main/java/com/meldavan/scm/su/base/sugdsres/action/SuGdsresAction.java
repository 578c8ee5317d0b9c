/*
 * Server action component bound to the service bean named "suGdsresService". Spring injects the
 * bean through setService, and getService exposes it to callers of the action.
 */
package com.meldavan.scm.su.base.sugdsres.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * auto generate entityAction
 */
@Component
public class SuGdsresAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(SuGdsresAction.class);
	
	/**
	 * The field is public and mutable, so code holding the action can replace the service without
	 * going through the qualified setter.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * set service you needed; auto autowired service "suGdsresService"
	 * from spring in default
	 * 
	 * @param service
	 */
	@Autowired
	@Qualifier("suGdsresService")
	public void setService(EOTService service) {
		// Until Spring calls this setter, the field and getService stay null.
		this.service = service;
	}
}
