/*
 * Exposes the pick areas linked to a check area to the server action layer and adds no operations
 * of its own. The setter receives the bean registered as checkAreasPickAreaService, and the
 * inherited handling in EOTServerAction works through that service.
 */
package com.meldavan.scm.tr.base.checkarea.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CheckAreasPickAreaAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(CheckAreasPickAreaAction.class);
	public CheckAreasPickAreaAction(){
		
	}
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("checkAreasPickAreaService")
	
	public void setService(EOTService service) {
		this.service = service;
	}
}
