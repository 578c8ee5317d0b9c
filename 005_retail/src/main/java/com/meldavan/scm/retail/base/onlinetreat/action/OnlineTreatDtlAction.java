/*
 * Server action for online treat detail records. It only stores the EOTService that Spring injects
 * under the onlineTreatDtlService qualifier and exposes it to the inherited action logic. Like
 * OnlineTreatAction it logs through log4j.
 */
package com.meldavan.scm.retail.base.onlinetreat.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OnlineTreatDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	 
	 Logger logger = Logger.getLogger(OnlineTreatDtlAction.class); 
	public EOTService getService() {
		return service;
	}
 

	/**
	 * Called once by Spring at startup; the field stays null before that.
	 */
	@Autowired
	@Qualifier("onlineTreatDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
}
