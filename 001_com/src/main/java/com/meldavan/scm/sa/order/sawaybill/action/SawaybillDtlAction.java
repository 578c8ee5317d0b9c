/*
 * Spring component for waybill detail requests that only holds the EOTService injected as bean
 * sawaybillDtlService; it adds no request methods of its own beyond what EOTServerAction provides.
 */
package com.meldavan.scm.sa.order.sawaybill.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SawaybillDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SawaybillDtlAction.class);
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the detail service bean by name, separate from the one wired into
	 * SawaybillDocAction.
	 */
	@Autowired  
	@Qualifier("sawaybillDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	
}
