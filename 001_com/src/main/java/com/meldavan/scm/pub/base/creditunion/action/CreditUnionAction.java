/*
 * A server action for credit union requests. Its own work is holding the EOTService injected under
 * the bean name creditUnionService. Request handling is inherited from EOTServerAction.
 */
package com.meldavan.scm.pub.base.creditunion.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
/**
 * credit Action的实现
 */
public class CreditUnionAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CreditUnionAction.class);
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * The qualifier picks the bean named creditUnionService rather than matching by the EOTService
	 * type alone.
	 */
	@Autowired
	@Qualifier("creditUnionService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
