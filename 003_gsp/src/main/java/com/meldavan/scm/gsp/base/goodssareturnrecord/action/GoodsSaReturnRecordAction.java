/*
 * Server action whose work is carried out by the goodsSaReturnRecordService bean. The container
 * builds it as a component and injects that service through setService, and getService returns it
 * to callers.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsSaReturnRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public GoodsSaReturnRecordAction() {

	}

	public EOTService getService() {
		return service;
	}

	/**
	 * Matching is by bean name, so this string must stay equal to the service's registered name.
	 */
	@Autowired
	@Qualifier("goodsSaReturnRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

}
