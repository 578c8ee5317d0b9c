/*
 * Server-side action for the trScatterPos module that holds the EOTService it works with. Spring
 * injects the bean named trScatterPosService through the setter, so the field stays null until
 * injection has run.
 */
package com.meldavan.scm.tr.base.trscatterpos.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrScatterPosAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier("trScatterPosService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	

	private Logger logger = LoggerFactory.getLogger(TrScatterPosAction.class);

}
