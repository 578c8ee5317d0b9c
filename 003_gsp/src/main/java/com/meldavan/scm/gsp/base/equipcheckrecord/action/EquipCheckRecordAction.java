/*
 * Server-side action component that exposes the service bean named equipCheckRecordService,
 * injected by qualifier through the setter.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EquipCheckRecordAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	 /**
	  * The field is public, so code can read or replace it without going through the setter.
	  */
	 public EOTService service;
	    public EOTService getService() {

	        return service;

	    }
	    @Autowired    @Qualifier("equipCheckRecordService")
	    public void setService(EOTService service) {

	        this.service = service;

	    }
}
