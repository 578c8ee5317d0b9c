/*
 * Server action bean holding an EOTService injected under the qualifier
 * relieveSalestopRequDtlService and exposed through getService; it declares no action methods of
 * its own, so all other behaviour comes from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RelieveSalestopRequDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger= Logger.getLogger(RelieveSalestopRequDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("relieveSalestopRequDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
