/*
 * Binds the gspRecallDtlVService bean as this action's service. It adds no handlers of its own, so
 * requests are served by what EOTServerAction provides through getService.
 */
package com.meldavan.scm.gsp.base.gsprecall.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GspRecallDtlVAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GspRecallDtlVAction.class);
	public EOTService getService() {
		return service;
	}
	/**
	 * Injection is by bean name because several EOTService beans exist and the type alone would be
	 * ambiguous.
	 */
	@Autowired
	@Qualifier("gspRecallDtlVService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public EOTService service;

}
