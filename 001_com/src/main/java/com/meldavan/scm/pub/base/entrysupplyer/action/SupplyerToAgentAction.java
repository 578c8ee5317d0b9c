/*
 * Spring component that receives the supplyerToAgentService bean through its qualified setter and
 * exposes it through getService; it declares no handler methods, so request handling comes only
 * from EOTServerAction.
 */
package com.meldavan.scm.pub.base.entrysupplyer.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerToAgentAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	/**
	 * Public and filled by setter injection, so it is null until Spring has called setService.
	 */
	public EOTService service;
	
	
	public EOTService getService() {
		return service;
	}

	// 显式注入service
	@Autowired
	@Qualifier("supplyerToAgentService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	private Logger logger = LoggerFactory.getLogger(SupplyerToAgentAction.class);

}
