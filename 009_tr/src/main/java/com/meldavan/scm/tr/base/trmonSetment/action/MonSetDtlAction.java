/*
 * Registers a Spring-managed server action backed by the bean named monSetDtlService, which Spring
 * injects through setService. getService hands back that instance and is null before injection has
 * run.
 */
package com.meldavan.scm.tr.base.trmonSetment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MonSetDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(MonSetDtlAction.class);

	public EOTService service;

	public EOTService getService() {

		return service;

	}

	@Autowired

	@Qualifier("monSetDtlService")

	public void setService(EOTService service) {

		this.service = service;

	}

}
