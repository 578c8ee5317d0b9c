/*
 * Server action whose work is carried out by the goodsSaRecordService bean. Spring creates it as a
 * component and injects that service through setService, and getService returns it.
 */
package com.meldavan.scm.gsp.base.goodssarecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsSaRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public GoodsSaRecordAction() {

	}

	public EOTService getService() {
		return service;
	}

	/**
	 * Required by-name injection; if goodsSaRecordService is missing, context startup fails.
	 */
	@Autowired
	@Qualifier("goodsSaRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

}
