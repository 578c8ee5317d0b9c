/*
 * Server action whose only state is the EOTService injected under the bean name "wemployeeService"
 * and exposed through getService. It adds no request handling of its own, so all behaviour comes
 * from EOTServerAction and that service.
 */
package com.meldavan.scm.pub.base.wemployee.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WemployeeAction extends EOTServerAction {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Public, but normally filled by the autowired setter below.
	 */
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("wemployeeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(WemployeeAction.class);

}
