/*
 * A Spring component that extends EOTServerAction and adds only a service property. The service is
 * filled by setter injection with the bean named querySubShopPriceService, and getService hands it
 * back.
 */
package com.meldavan.scm.retail.price.querysubshopprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuerySubShopPriceAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QuerySubShopPriceAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("querySubShopPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
}
