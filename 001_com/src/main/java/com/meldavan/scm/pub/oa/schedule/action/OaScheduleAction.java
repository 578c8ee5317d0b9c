/*
 * Server-side action that holds the EOTService bean named "oaScheduleService", injected through
 * its setter; all request handling is inherited from EOTServerAction.
 */
package com.meldavan.scm.pub.oa.schedule.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaScheduleAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(OaScheduleAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaScheduleService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
