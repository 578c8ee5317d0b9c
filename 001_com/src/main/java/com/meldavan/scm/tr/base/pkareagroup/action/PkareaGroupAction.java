/*
 * Server action whose only work here is holding an EOTService. Spring injects the bean named
 * "pkareaGroupService" into it through the setter.
 */
package com.meldavan.scm.tr.base.pkareagroup.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component

public class PkareaGroupAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PkareaGroupAction.class);

	public PkareaGroupAction() {
		super();
	}

	/**
	 * Public, so it can also be set directly, bypassing the qualified setter injection.
	 */
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the "pkareaGroupService" bean when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("pkareaGroupService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
