/*
 * Spring-managed server action for SkRem whose only state is the EOTService bean named
 * skRemService, set by setter; request handling comes from EOTServerAction.
 */
package com.meldavan.scm.zw.skrem.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SkRemAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SkRemAction.class);
	/**
	 * The public field and the getter expose the same service reference that the setter stores.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("skRemService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
