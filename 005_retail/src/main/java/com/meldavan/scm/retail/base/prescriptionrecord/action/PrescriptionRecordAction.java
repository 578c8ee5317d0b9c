package com.meldavan.scm.retail.base.prescriptionrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * A Spring-managed server action whose only state is an EOTService, injected through the setter.
 * Everything else comes from EOTServerAction.
 */
@Component
public class PrescriptionRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(PrescriptionRecordAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("prescriptionRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}


}
