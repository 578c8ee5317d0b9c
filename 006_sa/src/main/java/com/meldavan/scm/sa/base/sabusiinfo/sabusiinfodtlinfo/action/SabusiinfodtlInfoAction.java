/*
 * Server action whose only behaviour is holding an EOTService. Spring injects the bean named
 * sabusiinfodtlInfoService through setService, and getService exposes it.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SabusiinfodtlInfoAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SabusiinfodtlInfoAction.class);


	public SabusiinfodtlInfoAction() {
	}

	/**
	 * Public, but filled only by injection through setService; it is null until that setter has
	 * run.
	 */
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	@Autowired
	@Qualifier("sabusiinfodtlInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
