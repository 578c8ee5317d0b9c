/*
 * Server action bean for supplier agreement plans; it only holds the EOTService injected under
 * suAgreementToplanService, and all request handling is inherited from EOTServerAction.
 */
package com.meldavan.scm.su.order.suagreement.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuAgreementToplanAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuAgreementToplanAction.class);
	/**
	 * 本地资源库
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named suAgreementToplanService through this setter; the public field
	 * can also be assigned directly.
	 */
	@Autowired
	@Qualifier("suAgreementToplanService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
