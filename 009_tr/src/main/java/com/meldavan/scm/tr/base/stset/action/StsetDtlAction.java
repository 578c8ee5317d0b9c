/*
 * Spring component holding the EOTService registered as "stsetDtlService", the same bean name
 * StsetDtlService declares. The field stays null until the container calls setService, so
 * getService returns null if it is used before wiring.
 */
package com.meldavan.scm.tr.base.stset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StsetDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StsetDtlAction.class);

	public EOTService service;

	public StsetDtlAction() {
		super();
	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stsetDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
