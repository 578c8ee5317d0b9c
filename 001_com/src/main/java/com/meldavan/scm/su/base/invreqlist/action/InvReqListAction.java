/*
 * Spring-managed server action with no logic of its own: it holds only an EOTService, injected
 * through the setter and exposed through getService.
 */
package com.meldavan.scm.su.base.invreqlist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvReqListAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = org.apache.log4j.Logger.getLogger(InvReqListAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks the bean named invReqListService when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("invReqListService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
