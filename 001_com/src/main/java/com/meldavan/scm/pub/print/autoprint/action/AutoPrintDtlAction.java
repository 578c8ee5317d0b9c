/*
 * Server action whose only content is its EOTService, injected through the setter as the bean
 * qualified autoPrintDtlService; it defines no command handlers of its own.
 */
package com.meldavan.scm.pub.print.autoprint.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AutoPrintDtlAction extends EOTServerAction 
{
	private static final long serialVersionUID = 1L;

	 Logger logger = Logger.getLogger(AutoPrintDtlAction.class);
	
	public EOTService service ;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}
	/**
	 * @param service the service to set
	 */	
	@Autowired
	@Qualifier("autoPrintDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
   
}
