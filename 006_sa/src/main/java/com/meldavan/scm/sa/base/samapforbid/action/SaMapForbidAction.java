/*
 * Server-side action for the map-forbid module, created by Spring as a component. Spring injects
 * the service bean named saMapForbidService through setService, and getService returns it. Apart
 * from that reference and a logger, it holds no state.
 */
package com.meldavan.scm.sa.base.samapforbid.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaMapForbidAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public SaMapForbidAction() {
		super();
	}

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("saMapForbidService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public EOTService service;

	private Logger logger = LoggerFactory.getLogger(SaMapForbidAction.class);

}
