/*
 * Spring component extending EOTServerAction whose only own state is an EOTService, injected by
 * Spring through setService with the bean qualified as rfEquipmentService and returned by
 * getService.
 */
package com.meldavan.scm.wms.base.rf.equipment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RfEquipmentAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(RfEquipmentAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * Injection happens through this setter, so the qualifier decides which service bean ends up
	 * in the public field.
	 */
	@Autowired
	@Qualifier(value = "rfEquipmentService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
