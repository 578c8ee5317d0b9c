/*
 * Spring-managed server action that hands its framework base class one EOTService: the container
 * injects the bean qualified incompatibleDefService through setService, and getService returns
 * that same instance.
 */
package com.meldavan.scm.retail.base.incompatible.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class IncompatibleDefAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(IncompatibleDefAction.class);
	
	public IncompatibleDefAction(){
	}

	public EOTService getService() {
		return service;
	}

	/**
	 * Stays null until setService runs, so getService returns null on an instance built outside
	 * the container.
	 */
	public EOTService service;

	@Autowired
	@Qualifier("incompatibleDefService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
