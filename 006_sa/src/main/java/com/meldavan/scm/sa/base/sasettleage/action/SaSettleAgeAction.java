/*
 * Spring component that hands the bean named saSettleAgeService to the server action through
 * getService. The service arrives through the qualified setter.
 */
package com.meldavan.scm.sa.base.sasettleage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaSettleAgeAction extends EOTServerAction{


	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService(){
		return service;
	}
	
	@Autowired
    @Qualifier("saSettleAgeService")
	public void setService(EOTService service){
		this.service = service;
	}
}
