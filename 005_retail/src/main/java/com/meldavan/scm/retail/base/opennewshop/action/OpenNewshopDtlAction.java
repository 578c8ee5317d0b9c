/*
 * Server action for the open-new-shop detail rows. It only declares the service, injected as the
 * bean named openNewshopDtlService, and adds no methods, so all of its behaviour comes from
 * EOTServerAction.
 */
package com.meldavan.scm.retail.base.opennewshop.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OpenNewshopDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OpenNewshopDtlAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	public void setService(@Qualifier("openNewshopDtlService")EOTService service) {
		this.service = service;
	}

}
