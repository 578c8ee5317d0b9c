/*
 * Spring component extending EOTServerAction that holds one EOTService, injected through
 * setService with the bean qualified as rfEquipmentDtlService and returned by getService, plus an
 * slf4j logger of its own.
 */
package com.meldavan.scm.wms.base.rf.equipment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RfEquipmentDtlAction extends EOTServerAction {
private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}
	/**
	 * The qualifier selects the detail service bean by name; changing that name here must match
	 * the service's registered bean name.
	 */
	@Autowired
	@Qualifier(value="rfEquipmentDtlService")
	public void setService(EOTService service) {
		this.service =  service;
	}
	private Logger logger = LoggerFactory.getLogger(RfEquipmentDtlAction.class);

}
