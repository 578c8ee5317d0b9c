/*
 * Spring-managed server action whose only state of its own is an EOTService, injected from the
 * bean registered as busiScopeService.
 */
package com.meldavan.scm.pub.base.busiscope.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BusiScopeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BusiScopeAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection goes through this setter rather than the field, so the service can also be
	 * replaced by hand; getService returns whatever was set last.
	 */
	@Autowired
	@Qualifier("busiScopeService")
	public void setService(EOTService serv) {
		this.service = serv;
	}
}
