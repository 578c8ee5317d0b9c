/*
 * Server action for protocol detail records that holds only the service injected under the name
 * suProtocalDtlService, with a getter and an autowired setter; it defines no action methods of its
 * own.
 */
package com.meldavan.scm.su.order.suprotocal.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProtocalDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SuProtocalDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	// 注入业务方法
	@Autowired
	@Qualifier("suProtocalDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
