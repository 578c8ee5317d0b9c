/*
 * Server action bound to the customerGoodsService bean; it defines no handlers of its own and
 * exposes that service only through getService.
 */
package com.meldavan.scm.pub.base.agent.customergoods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerGoodsAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(CustomerGoodsAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}


	/**
	 * The qualifier selects customerGoodsService; the public service field is null until Spring
	 * calls this setter.
	 */
	@Autowired
	@Qualifier("customerGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
