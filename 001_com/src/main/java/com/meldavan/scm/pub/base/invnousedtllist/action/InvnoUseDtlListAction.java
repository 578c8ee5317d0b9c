/*
 * Server-side action bean whose own code only holds the EOTService that Spring injects by name;
 * all request handling comes from EOTServerAction.
 */
package com.meldavan.scm.pub.base.invnousedtllist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvnoUseDtlListAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnoUseDtlListAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring calls this setter with the bean named invnoUseDtlListService, chosen by the
	 * qualifier.
	 */
	@Autowired
	@Qualifier("invnoUseDtlListService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
public InvnoUseDtlListAction() {
	super();
	}
   
}
