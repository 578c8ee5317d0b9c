/*
 * Spring component for the detail side that holds the EOTService bean named busiaccDtlService,
 * injected through setService; apart from that field and a logger, it adds nothing to what
 * EOTServerAction provides.
 */
package com.meldavan.scm.pub.base.busiacc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BusiaccDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier binds by bean name, so renaming the busiaccDtlService bean without updating
	 * this string breaks wiring when the context starts.
	 */
	@Autowired
	@Qualifier("busiaccDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(BusiaccDtlAction.class);
}
