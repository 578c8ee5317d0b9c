/*
 * Server-side action for the saCreditAdj model that adds no operations; Spring builds it as a
 * component, injects the service bean named saCreditAdjService through setService, and getService
 * hands it back.
 */
package com.meldavan.scm.sa.base.sacreditadj.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCreditAdjAction extends EOTServerAction{
	

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SaCreditAdjAction.class);

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("saCreditAdjService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
