/*
 * Server action that holds only an injected service, the Spring bean named
 * medicinePressDtlService, exposed through getService; it declares no request handling of its own.
 */
package com.meldavan.scm.gsp.base.medicinepress.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedicinePressDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MedicinePressDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("medicinePressDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
