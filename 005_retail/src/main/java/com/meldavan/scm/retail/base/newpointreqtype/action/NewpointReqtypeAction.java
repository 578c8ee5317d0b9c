/*
 * Server-side action component whose only added behaviour is holding the EOTService that Spring
 * injects under the qualifier newpointReqtypeService. A getter exposes it so the inherited
 * EOTServerAction logic can reach the service.
 */
package com.meldavan.scm.retail.base.newpointreqtype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewpointReqtypeAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * Setter injection: Spring calls this once at startup with the bean named
	 * newpointReqtypeService, and the field is null until then.
	 */
	@Autowired
	@Qualifier("newpointReqtypeService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeAction.class);
}
