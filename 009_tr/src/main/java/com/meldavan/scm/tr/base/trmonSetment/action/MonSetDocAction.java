/*
 * Registers a Spring-managed server action whose service is the bean named monSetDocService,
 * injected through the setter. getService returns that same instance, so it is null until Spring
 * has wired it.
 */
package com.meldavan.scm.tr.base.trmonSetment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MonSetDocAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	 Logger logger = Logger.getLogger(MonSetDocAction.class);


	public  EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("monSetDocService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
