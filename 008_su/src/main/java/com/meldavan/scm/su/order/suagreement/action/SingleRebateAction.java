/*
 * Server action bean for single rebates; it only holds the EOTService injected under
 * singleRebateService, and all request handling is inherited from EOTServerAction.
 */
package com.meldavan.scm.su.order.suagreement.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SingleRebateAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SingleRebateAction.class);
	/**
	 * 本地资源库
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named singleRebateService through this setter; the public field can
	 * also be assigned directly.
	 */
	@Autowired
	@Qualifier("singleRebateService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
