/*
 * Spring-managed server action for the saler page that adds nothing beyond holding an EOTService;
 * Spring injects that service through the setter, choosing the bean named salerService, and the
 * getter hands it back out.
 */
package com.meldavan.scm.pub.base.saler.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *页面动作SalerAction。
 */

@Component
public class SalerAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalerAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salerService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
