/*
 * Spring component that extends the platform server action and holds one collaborator, the
 * EOTService bean named sudiffefundmService, injected through the setter; it declares no request
 * handling of its own.
 */
package com.meldavan.scm.su.base.sudiffefundm.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 差额款呈报表
 */
@Component
public class SudiffefundmAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SudiffefundmAction.class);
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier selects the bean by name, and the field stays null until Spring has run this
	 * setter.
	 */
	@Autowired
	@Qualifier("sudiffefundmService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
