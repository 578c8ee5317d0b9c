/*
 * Spring component that holds the service bean qualified as returnApproveDtlService behind a
 * getter and setter; it declares no request methods of its own, so any handling comes from
 * EOTServerAction.
 */
package com.meldavan.scm.retail.base.returnapprove.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReturnApproveDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ReturnApproveDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("returnApproveDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
