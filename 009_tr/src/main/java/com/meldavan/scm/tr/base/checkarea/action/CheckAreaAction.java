/*
 * Exposes check-area operations to the server action layer and adds no operations of its own. Its
 * only wiring is the setter below, which receives the bean registered as checkAreaService, so the
 * inherited handling in EOTServerAction runs against that service.
 */
package com.meldavan.scm.tr.base.checkarea.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CheckAreaAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(CheckAreaAction.class);
	public CheckAreaAction(){
		
	}
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("checkAreaService")
	
	public void setService(EOTService service) {
		this.service = service;
	}
}
