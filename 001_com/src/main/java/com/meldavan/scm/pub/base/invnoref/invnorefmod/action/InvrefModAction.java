/*
 * A Spring-managed server action that holds only the EOTService it is wired to, here the
 * InvrefModService bean. All other behaviour comes from EOTServerAction.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvrefModAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvrefModAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Setter injection by bean name binds this action to InvrefModService rather than to any other
	 * EOTService bean.
	 */
	@Autowired
	@Qualifier("invrefModService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
