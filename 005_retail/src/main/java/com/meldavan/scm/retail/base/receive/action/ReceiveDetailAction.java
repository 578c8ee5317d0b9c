/*
 * Spring component that gives the server action layer the service bean named receiveDetailService.
 * The bean is injected through the setter by qualifier and read back through getService.
 */
package com.meldavan.scm.retail.base.receive.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReceiveDetailAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("receiveDetailService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
