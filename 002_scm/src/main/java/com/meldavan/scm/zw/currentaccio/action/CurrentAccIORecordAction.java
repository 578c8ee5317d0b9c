/*
 * Server-side action for current-account in/out records that adds no logic of its own. Spring
 * injects the service bean named "currentAccIORecordService" through the setter, and the action
 * exposes that service through getService.
 */
package com.meldavan.scm.zw.currentaccio.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CurrentAccIORecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CurrentAccIORecordAction.class);
	
	public EOTService service;
	public EOTService getService()  { return  this.service; } 
	@Autowired
	@Qualifier("currentAccIORecordService")
	public void setService(EOTService service)  { this.service = service; } 

}
