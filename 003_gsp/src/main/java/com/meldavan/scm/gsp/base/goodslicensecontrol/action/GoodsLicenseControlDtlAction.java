/*
 * Server-side action for goods license control detail rows. It has the same shape as
 * GoodsLicenseControlAction but is bound to the detail service, so header and detail requests go
 * to separate service beans.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsLicenseControlDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;
    
	public EOTService getService() {
		return this.service;
	}
	
	/**
	 * Binds to the bean named goodsLicenseControlDtlService. Autowiring by type alone would be
	 * ambiguous, because both services are EOTService beans.
	 */
	@Autowired
	@Qualifier("goodsLicenseControlDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlDtlAction.class);
}
