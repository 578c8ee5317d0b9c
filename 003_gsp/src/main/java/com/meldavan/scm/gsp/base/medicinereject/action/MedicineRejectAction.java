/*
 * Server-side action for the medicine reject model. Spring registers it as a component and injects
 * the service bean named medicineRejectService into the public service field through setService.
 */
package com.meldavan.scm.gsp.base.medicinereject.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedicineRejectAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("medicineRejectService")
	public void setService(EOTService service) {
		this.service = service;
	}
	   private Logger logger = LoggerFactory.getLogger(MedicineRejectAction.class);
}
