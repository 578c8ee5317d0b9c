/*
 * Server action for TrainPlanDtl that only holds the EOTService injected as the
 * "trainPlanDtlService" bean and declares no request handlers of its own, so any behaviour comes
 * from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.trainplan.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrainPlanDtlAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(TrainPlanDtlAction.class);	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired                                             
	@Qualifier("trainPlanDtlService")                             
	public void setService(EOTService service) {       
		this.service = service;
	}
	
}
