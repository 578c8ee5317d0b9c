/*
 * Spring-managed server action whose only added behavior is holding one EOTService. Spring injects
 * the bean named salerDtlService through the setter, and because the injection is required,
 * startup fails if no bean of that name exists.
 */
package com.meldavan.scm.sa.base.salerRange.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalerDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L; 
	
	Logger logger = Logger.getLogger(SalerDtlAction.class);
	
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salerDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
