/*
 * Server-side action component for the return check goods module. Spring fills the service through
 * the setter with the bean named returnCheckGoodsService, and the getter returns that same
 * instance.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReturnCheckGoodsAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * The field is public, so callers can read or replace it directly without going through the
	 * setter.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier must match the name on the service annotation exactly, or injection finds no
	 * bean by that name.
	 */
	@Autowired
	@Qualifier("returnCheckGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(ReturnCheckGoodsAction.class);
	

}
