/*
 * Server action whose work is carried out by the Spring bean named goodsLicenseMotifyService. The
 * container creates the action as a component and passes that service in through setService, and
 * getService then returns it to any caller.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsLicenseMotifyAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public GoodsLicenseMotifyAction() {

	}

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection is required and matched by bean name, so if no goodsLicenseMotifyService bean
	 * exists the context fails to start.
	 */
	@Autowired
	@Qualifier("goodsLicenseMotifyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseMotifyAction.class);

}
