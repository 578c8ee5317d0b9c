/*
 * A Spring-managed EOTServerAction that gets the EOTService bean named "companyService" through
 * its setter. It declares no handling of its own, so all behaviour comes from the inherited action
 * code working with that service.
 */
package com.meldavan.scm.pub.base.company.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanyAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks "companyService" when several EOTService beans exist; without it,
	 * autowiring by type could fail as ambiguous.
	 */
	@Autowired
	@Qualifier("companyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(CompanyAction.class);
	
}
