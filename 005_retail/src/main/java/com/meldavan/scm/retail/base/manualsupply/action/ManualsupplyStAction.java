/*
 * Server action with no methods of its own; Spring injects the manualsupplyStService bean, and
 * getService hands it to the inherited EOTServerAction handling.
 */
package com.meldavan.scm.retail.base.manualsupply.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ManualsupplyStAction  extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {return service;}
	@Autowired @Qualifier("manualsupplyStService")
	public void setService(EOTService service) {this.service = service;}

}
