/*
 * Spring component that holds the EOTService bean named suContractDtlService, injected through its
 * setter, on an EOTServerAction subclass; getService returns that bean, or null if wiring has not
 * happened.
 */
package com.meldavan.scm.su.base.sucontract.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuContractDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuContractDtlAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("suContractDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
