/*
 * Spring component extending EOTServerAction that adds no handling of its own and only holds the
 * EOTService given to setService. The qualifier saCustomerinforecService matches the name
 * SaCustomerinforecService registers under, so that service is the one injected.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCustomerinforecAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(SaCustomerinforecAction.class);
	public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("saCustomerinforecService")
	public void setService(EOTService service) {
		this.service = service;
	}

	

	

}
