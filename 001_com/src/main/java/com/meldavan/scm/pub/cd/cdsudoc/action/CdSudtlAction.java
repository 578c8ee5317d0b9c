/*
 * Server action for CdSudtl with no operations of its own. It only holds the EOTService that
 * Spring injects under the qualifier cdSudtlService and returns it from getService for the
 * inherited EOTServerAction code.
 */
package com.meldavan.scm.pub.cd.cdsudoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * CdSudtl Action<br/>
 */
@Component
public class CdSudtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CdSudtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("cdSudtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
