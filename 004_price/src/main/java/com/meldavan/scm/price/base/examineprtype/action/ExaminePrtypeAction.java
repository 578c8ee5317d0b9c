/*
 * Server-side action component for the examine price type model. Spring injects the service bean
 * named "examinePrtypeService" through the setter, and getService exposes it to the inherited
 * action machinery; the class defines no request handling of its own.
 */
package com.meldavan.scm.price.base.examineprtype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ExaminePrtypeAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public  EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("examinePrtypeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(ExaminePrtypeAction.class);

}
