/*
 * Defines a Spring-managed server action for placeandsupply detail rows that adds no operations of
 * its own. It only receives the bean named placeandsupplyDtlService through setService and exposes
 * it through getService.
 */
package com.meldavan.scm.retail.base.placeandsupply.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceandsupplyDtlAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
 Logger logger = Logger.getLogger(PlaceandsupplyDtlAction.class);
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("placeandsupplyDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
