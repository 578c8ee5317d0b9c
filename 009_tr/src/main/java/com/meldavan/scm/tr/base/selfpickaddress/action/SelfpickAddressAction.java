/*
 * Spring registers this server action as a component and injects, through setService, the
 * EOTService bean named "selfpickAddressService", which SelfpickAddressService declares;
 * getService returns that same instance.
 */
package com.meldavan.scm.tr.base.selfpickaddress.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SelfpickAddressAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	/**
	 * Public and null until Spring calls setService, so any read before injection sees null.
	 */
	public EOTService service = null;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("selfpickAddressService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

	private Logger logger = LoggerFactory.getLogger(SelfpickAddressAction.class);

}
