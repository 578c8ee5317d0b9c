/*
 * Spring component that makes the planPhysicConserveDtlService bean available to the platform's
 * server-action framework. It adds no operations beyond getting and setting that service.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 到期养护记录计划
 */

@Component
public class PlanPhysicConserveDtlAction extends EOTServerAction {
	/** The SerialVersionUID(long) */
    
	private static final long serialVersionUID = 1L;
	
	  Logger logger = Logger.getLogger(PlanPhysicConserveDtlAction.class);
	  
	public  EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Injection selects the bean by this exact name, so renaming the service bean breaks wiring at
	 * startup.
	 */
	@Autowired
	@Qualifier("planPhysicConserveDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
