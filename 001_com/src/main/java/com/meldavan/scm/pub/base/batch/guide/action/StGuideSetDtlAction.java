/*
 * Server action bound to the stGuideSetDtlService bean. It declares no operations of its own; it
 * only keeps the injected EOTService and exposes it through getService for the behaviour inherited
 * from EOTServerAction.
 */
package com.meldavan.scm.pub.base.batch.guide.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StGuideSetDtlAction extends EOTServerAction {
   private static final long serialVersionUID = 1L;
   /**
    * Stays null until Spring calls setService; getService returns whatever was injected last.
    */
   public EOTService service;
   Logger logger = Logger.getLogger(StGuideSetDtlAction.class);

	public EOTService getService() {
		return this.service;
	}
	
	
	
	/**
	 * method: setService 
	 * description: Spring注入服务对象 
	 * @param service  EOTService
	 */
	@Autowired
	@Qualifier("stGuideSetDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
