/*
 * Spring component that holds the EOTService bean named intsupChainDtlService, injected through
 * its setter, and hands it out through getService; everything else it does comes from
 * EOTServerAction.
 */
package com.meldavan.scm.pub.base.intsupchain.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class IntsupChainDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(IntsupChainDtlAction.class);
	public EOTService service;


	public EOTService getService() {
		      return service;
	}


	/**
	 * The bean is chosen by name, so context startup fails unless a bean called
	 * intsupChainDtlService exists.
	 */
	@Autowired
	@Qualifier("intsupChainDtlService")
	public void setService(EOTService service) {
		     this.service = service;
	}

}
