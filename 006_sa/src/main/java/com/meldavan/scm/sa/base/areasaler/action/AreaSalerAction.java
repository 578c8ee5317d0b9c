/*
 * Server-side action for area-saler requests: Spring creates it as a component and injects the
 * bean named "areaSalerService" through setService, and getService hands back that same instance.
 */
package com.meldavan.scm.sa.base.areasaler.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Action class to process all of areaSaler request.
 */
@Component 
public class AreaSalerAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * the logger to log the message.
	 */
	Logger logger = Logger.getLogger(AreaSalerAction.class);
	
	/**
	 * real service to process the request.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * set service implement
	 * @param service
	 */
	@Autowired
	@Qualifier("areaSalerService")
	public void setService(EOTService service) {
		// The qualifier picks the area-saler service among the EOTService beans. Because service
		// is a public field, it can also be replaced directly without this setter.
		this.service = service;
	}

}
