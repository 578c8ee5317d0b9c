/*
 * Server action with no methods of its own; Spring injects the manualsupplyDtlService bean, and
 * getService exposes it to the inherited EOTServerAction handling.
 */
package com.meldavan.scm.retail.base.manualsupply.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ManualsupplyDtlAction  extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ManualsupplyDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {return service;}
	@Autowired @Qualifier("manualsupplyDtlService")
	public void setService(EOTService service) {this.service = service;}

}
