/*
 * Server-side action bean for the ProperHumtem module. Spring injects the EOTService registered as
 * "properHumtemService" through the setter, and getService hands that service to the inherited
 * EOTServerAction code.
 */
package com.meldavan.scm.gsp.base.properhumtem.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProperHumtemAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("properHumtemService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
