/*
 * Spring action bean that exposes, through getService, the service registered as
 * managerInfoService.
 */
package com.meldavan.scm.gsp.base.managerinfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ManagerInfoAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService(){return service;}
	
	@Autowired
	@Qualifier( "managerInfoService" )
	public void setService(EOTService service) {this.service=service;}
}
