/*
 * Server action that adds no commands of its own. Spring creates it as a component and injects the
 * EOTService bean qualified customAgentService through the setter, so all its behaviour comes from
 * EOTServerAction working with that service.
 */
package com.meldavan.scm.pub.base.entrycustomer.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 客户-供应商
 */
@Component
public class CustomAgentAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;
	public EOTService getService() {return service;}
	@Autowired
	@Qualifier("customAgentService")
	public void setService(EOTService service) {this.service = service;}
	private Logger logger = LoggerFactory.getLogger(CustomAgentAction.class);
}
