/*
 * Spring component that runs the bean named yHRecordInfService, which is the YHRecordInfService
 * shown below. doExecute casts the injected service and calls its execute. On any exception it
 * prints the stack trace and logs the message instead of passing it on.
 */
package com.meldavan.scm.pub.inf.yhrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.yhrecord.service.YHRecordInfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class YHRecordInfAction extends EOTServerAction {
	Logger logger = LoggerFactory.getLogger(YHRecordInfAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("yHRecordInfService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void doExecute() throws Exception {
		// Exceptions end here, so a failed run leaves no error for whoever called doExecute.
		try {
			((YHRecordInfService) this.service).execute();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
}
