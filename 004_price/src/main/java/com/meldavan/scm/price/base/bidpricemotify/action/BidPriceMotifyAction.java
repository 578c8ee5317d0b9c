/*
 * Spring component for the bid price change feature. It holds the EOTService that the inherited
 * EOTServerAction base works with.
 */
package com.meldavan.scm.price.base.bidpricemotify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BidPriceMotifyAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	/**
	 * 属性,服务类接口
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects the bean named bidPriceMotifyService, the name declared on BidPriceMotifyService in
	 * this package.
	 */
	@Autowired
	@Qualifier("bidPriceMotifyService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
