/*
 * Server action for LpMoneydtl that adds no operations of its own. It only holds the EOTService
 * that Spring injects under the qualifier lpMoneydtlService and exposes that service through
 * getService.
 */
package com.meldavan.scm.pub.lp.lpmoney.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpMoneydtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(LpMoneydtlAction.class);
	
	public EOTService service = null;

	public EOTService getService() {
		return service;
	}

	@Autowired @Qualifier("lpMoneydtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
