/*
 * Spring component that extends EOTServerAction. Its only state is the EOTService injected through
 * the setter from the bean named "feeReUsedtlService", which can also be reached through the
 * public field.
 */
package com.meldavan.scm.pub.base.feereusedtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeeReUsedtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeeReUsedtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("feeReUsedtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
