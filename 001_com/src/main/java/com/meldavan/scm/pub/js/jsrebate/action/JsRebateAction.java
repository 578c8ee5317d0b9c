/*
 * Server-side action for rebate-policy requests that adds no handling of its own beyond
 * EOTServerAction; it only holds the EOTService that Spring injects through the setter below.
 */
package com.meldavan.scm.pub.js.jsrebate.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class JsRebateAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;


	Logger logger = Logger.getLogger(JsRebateAction.class);
	
	public EOTService service;	
	
	public EOTService getService() {
		return service;
	}

	/**
	 * Setter injection chooses the EOTService bean named jsRebateService. Because the field is
	 * public, it can also be assigned directly, which skips this setter.
	 */
	@Autowired
	@Qualifier("jsRebateService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
