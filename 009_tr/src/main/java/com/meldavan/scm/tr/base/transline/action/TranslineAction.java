/*
 * Server-side action for the transline module that adds no behaviour of its own. It only holds the
 * EOTService bean registered as translineService and exposes it through getService.
 */
package com.meldavan.scm.tr.base.transline.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TranslineAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until Spring calls setService.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Spring injects the bean named translineService here, so this action is tied to that service
	 * rather than to any other EOTService bean.
	 */
	@Autowired
	@Qualifier(value = "translineService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(TranslineAction.class);
}
