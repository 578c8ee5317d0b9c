/*
 * Spring component holding the EOTService registered as "stsetService", handed out by getService.
 * Nothing is set in the constructor: the field stays null until the container calls setService, so
 * the service must not be used before wiring completes.
 */
package com.meldavan.scm.tr.base.stset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StsetAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StsetAction.class);

	public EOTService service;

	public StsetAction() {
		super();
	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stsetService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
