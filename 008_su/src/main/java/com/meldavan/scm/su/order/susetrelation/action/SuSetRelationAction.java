/*
 * Spring component that gives the base server action the service bean "suSetRelationService"
 * through getService. The service comes in by setter injection, so it is null before Spring wiring
 * completes.
 */
package com.meldavan.scm.su.order.susetrelation.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuSetRelationAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suSetRelationService")
	public void setService(EOTService service) {
		this.service = service;
	}

    private Logger logger = LoggerFactory.getLogger(SuSetRelationAction.class) ;
}
