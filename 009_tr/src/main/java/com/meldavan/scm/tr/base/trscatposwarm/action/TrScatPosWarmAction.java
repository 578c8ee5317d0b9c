/*
 * Exposes the scattered-position warning module as a Spring component on the server side. It holds
 * the EOTService that the container injects, and its genStwarn takes no arguments and has an empty
 * body.
 */
package com.meldavan.scm.tr.base.trscatposwarm.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrScatPosWarmAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService getService() {
		return service;
	}
	public EOTService service;
	/**
	 * The qualifier wires in the bean registered as "trScatPosWarmService".
	 */
	@Autowired
	@Qualifier("trScatPosWarmService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void genStwarn(){
		
	}
	private Logger logger = LoggerFactory.getLogger(TrScatPosWarmAction.class);
}
