/*
 * Spring-managed server action that holds one EOTService, injected by setter under the bean name
 * suCenterService, and hands it out through getService; it adds no behavior of its own beyond
 * that.
 */
package com.meldavan.scm.pub.sucenter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuCenterAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuCenterAction.class);

	// Service
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suCenterService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
