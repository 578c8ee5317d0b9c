/*
 * Spring server action that holds the EOTService bean named forMoneyService and exposes it through
 * getService; it adds no request handling of its own.
 */
package com.meldavan.scm.pub.base.formoney.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 国家地区外币Action类
 */
@Component
public class ForMoneyAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ForMoneyAction.class);
	@SuppressWarnings("rawtypes")
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring calls this setter with the bean named forMoneyService, so a bean of that name must
	 * exist in the context or wiring fails at startup.
	 */
	@SuppressWarnings("rawtypes")
	@Autowired
	@Qualifier("forMoneyService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
