/*
 * Spring component acting as the server-side action for retail goods prices. It only holds the
 * EOTService it was given; the shared request handling comes from EOTServerAction.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetailGoodsPriceAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(RetailGoodsPriceAction.class);
    
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the bean that RetailGoodsPriceService registers under the name
	 * "retailGoodsPriceService". That wires this action to its transactional service.
	 */
	@Autowired
	@Qualifier("retailGoodsPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

}
