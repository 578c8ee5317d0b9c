/*
 * Server action that only holds the EOTService injected under the qualifier "finNeedDtlService"
 * and hands it out through getService. It declares no operations of its own.
 */
package com.meldavan.scm.pub.base.finneed.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FinNeedDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(FinNeedDtlAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired @Qualifier("finNeedDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
