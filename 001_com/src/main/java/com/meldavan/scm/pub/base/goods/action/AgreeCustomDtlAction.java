/*
 * Server action bean that adds no operations of its own. It only hands the inherited
 * EOTServerAction machinery the service bean named agreeCustomDtlService, which is injected
 * through setService into the public service field.
 */
package com.meldavan.scm.pub.base.goods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AgreeCustomDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AgreeCustomDtlAction.class);

	public EOTService getService() {
		return service;
	}

    @Autowired      
    @Qualifier("agreeCustomDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
	public EOTService service;
	
}
