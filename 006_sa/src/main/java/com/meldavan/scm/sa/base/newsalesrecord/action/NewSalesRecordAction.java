/*
 * Exposes the new-sales-record server service to the platform action layer: Spring creates the
 * component and injects the bean named newSalesRecordService through setService, which getService
 * then returns.
 */
package com.meldavan.scm.sa.base.newsalesrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewSalesRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(NewSalesRecordAction.class);

	public NewSalesRecordAction() {
		super();
	}

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Until this injection runs, both the field and getService are null.
	 */
	@Autowired
	@Qualifier("newSalesRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
