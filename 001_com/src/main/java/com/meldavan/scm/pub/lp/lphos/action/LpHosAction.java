/*
 * Server-side action for LpHos records that holds the EOTService Spring injects under the bean
 * name "lpHosService"; apart from exposing that service, all of its behaviour comes from
 * EOTServerAction.
 */
package com.meldavan.scm.pub.lp.lphos.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpHosAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LpHosAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Injection goes through this setter rather than the public field, and the qualifier picks the
	 * LpHosService bean over any other EOTService.
	 */
	@Autowired
	@Qualifier("lpHosService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
