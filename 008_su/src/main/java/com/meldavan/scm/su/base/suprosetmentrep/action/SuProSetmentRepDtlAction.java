/*
 * Server action for adjustment detail rows that declares no operations of its own; it only
 * receives the Spring bean named suProSetmentRepDtlService and exposes it through getService for
 * the inherited EOTServerAction behaviour.
 */
package com.meldavan.scm.su.base.suprosetmentrep.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * SuProSetmentRepDtl Action
 */
@Component
public class SuProSetmentRepDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuProSetmentRepDtlAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("suProSetmentRepDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
