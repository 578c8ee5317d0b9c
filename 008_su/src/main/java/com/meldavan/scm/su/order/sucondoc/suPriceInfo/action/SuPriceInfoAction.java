/*
 * Server-side action bean that keeps the EOTService it works with. Spring injects the bean named
 * suPriceInfoService through the setter.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuPriceInfoAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SuPriceInfoAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Injection goes through the setter rather than the field, so code outside the container can
	 * call setService to supply another EOTService.
	 */
	@Autowired
	@Qualifier("suPriceInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
