/*
 * Spring component that holds the EOTService for its EOTServerAction base class. The setter is
 * autowired with the bean qualified as "saDeptmodService", and getService returns whatever was
 * injected.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaDeptmodAction extends EOTServerAction {

private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SaDeptmodAction.class);
		
	/**
	 * The field is public, so code can also overwrite it directly.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saDeptmodService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
