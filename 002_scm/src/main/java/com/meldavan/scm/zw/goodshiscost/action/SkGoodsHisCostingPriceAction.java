/*
 * Spring-managed server action whose only state of its own is the EOTService injected under the
 * bean name skGoodsHisCostingPriceService. Its request handling comes from EOTServerAction.
 */
package com.meldavan.scm.zw.goodshiscost.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SkGoodsHisCostingPriceAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SkGoodsHisCostingPriceAction.class);
	

	/**
	 * The field is public and also has a getter and setter; the setter is where injection happens.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected by name because the parameter is typed only as the general EOTService interface.
	 */
	@Autowired
	@Qualifier("skGoodsHisCostingPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
}
