/*
 * Spring component whose only state is the EOTService bean registered as equipRecordDtlService,
 * injected through setService and read back through getService; it adds no request handling of its
 * own.
 */
package com.meldavan.scm.gsp.base.equiprecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EquipRecordDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EquipRecordDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * The qualifier selects the bean by name, so a missing equipRecordDtlService bean stops this
	 * component from being built.
	 */
	@Autowired
	@Qualifier("equipRecordDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
