/*
 * Spring component that runs the bean named stAdjInfService: doExecute casts it to StAdjInfService
 * and calls its execute, logging only the message of any exception so that exceptions from the
 * service never reach the caller.
 */
package com.meldavan.scm.pub.inf.stadj.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.stadj.service.StAdjInfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StAdjInfAction extends EOTServerAction {
	Logger logger = LoggerFactory.getLogger(StAdjInfAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The service arrives through this setter by the qualifier stAdjInfService and is kept in the
	 * public field that doExecute reads.
	 */
	@Autowired
	@Qualifier("stAdjInfService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void doExecute() throws Exception {
		try {
			((StAdjInfService) this.service).execute();
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}
}
