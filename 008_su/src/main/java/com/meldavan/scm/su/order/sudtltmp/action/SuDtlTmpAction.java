/*
 * Server-side action bean for SuDtlTmp whose only dependency is the service that Spring injects
 * through the setter.
 */
package com.meldavan.scm.su.order.sudtltmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuDtlTmpAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier must match the name under which SuDtlTmpService registers itself, or injection
	 * finds no bean.
	 */
	@Autowired
	@Qualifier("suDtlTmpService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
	private Logger logger = LoggerFactory.getLogger(SuDtlTmpAction.class);
}
