/*
 * A Spring component for delivery detail requests. It only injects the bean named
 * "salesOrderDeliveryDetailService" through its setter and sets up a logger. It defines no
 * handlers of its own, so any request behaviour comes from EOTServerAction.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * (销售出货子表业务逻辑层)
 * 
 */
@Component
public class SalesOrderDeliveryDetailAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	@SuppressWarnings("rawtypes")
	public EOTService service;
 
	@SuppressWarnings("rawtypes")
	public EOTService getService() {
		return service;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Autowired
	@Qualifier("salesOrderDeliveryDetailService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryDetailAction.class);
		
}
