/*
 * Server action for CdSadtl that only holds its service. Spring injects the service through the
 * setter as the "cdSadtlService" bean, and the class declares no request methods of its own.
 */
package com.meldavan.scm.pub.cd.cdsadoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CdSadtlAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CdSadtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("cdSadtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
