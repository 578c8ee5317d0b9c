/*
 * Server action for LpSahighmoneyDtl with no actions of its own; it only holds the service
 * injected as lpSahighmoneyDtlService for the inherited action behaviour.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpSahighmoneyDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LpSahighmoneyDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
    /**
     * Setter injection by bean name chooses which EOTService bean is used.
     */
    @Autowired
    @Qualifier("lpSahighmoneyDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	
}
