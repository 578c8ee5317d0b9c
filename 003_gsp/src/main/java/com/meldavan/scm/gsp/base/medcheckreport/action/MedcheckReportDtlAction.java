/*
 * Server action for check report detail lines. It adds no operations of its own, so the inherited
 * EOTServerAction handling does all the work through the service that getService returns.
 */
package com.meldavan.scm.gsp.base.medcheckreport.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedcheckReportDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MedcheckReportDtlAction.class);

	public MedcheckReportDtlAction() {
		super();
	}
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	/**
	 * Binds the medcheckReportDtlService bean; until then getService returns null.
	 */
	@Autowired
	@Qualifier("medcheckReportDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
