/*
 * Server action tied to a platform service: Spring registers it as a component and injects the
 * bean named packRecDtlService through setService, so service stays null until that injection has
 * run.
 */
package com.meldavan.scm.tr.base.packrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PackRecDtlAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(PackRecDtlAction.class);
    public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("packRecDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    
}
