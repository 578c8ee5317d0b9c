/*
 * Server-side action for the member-days module; it holds an EOTService that Spring injects under
 * the qualifier memberDaysService and exposes it through getService, with no request handlers of
 * its own.
 */
package com.meldavan.scm.retail.base.memberdays.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MemberDaysAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	/**
	 * 服务类
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("memberDaysService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
