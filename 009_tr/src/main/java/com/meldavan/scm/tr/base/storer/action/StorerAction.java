/*
 * Spring-managed server action that holds an EOTService, with the setter wiring in the bean named
 * storerService; it defines no request-handling methods of its own.
 */
package com.meldavan.scm.tr.base.storer.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StorerAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	
	private Logger logger  = LoggerFactory.getLogger(com.meldavan.scm.tr.base.storer.action.StorerAction.class);

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Setter injection picks the storerService bean by qualifier, so getService returns null until
	 * Spring has called this after construction.
	 */
	@Autowired
	@Qualifier("storerService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
