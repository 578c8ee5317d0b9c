/*
 * Spring component that only holds the EOTService bean named "inputRecordDtlService", injected
 * through setService. It declares no request handlers of its own, so any behaviour comes from
 * EOTServerAction.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InputRecordDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InputRecordDtlAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
    @Qualifier("inputRecordDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
}
