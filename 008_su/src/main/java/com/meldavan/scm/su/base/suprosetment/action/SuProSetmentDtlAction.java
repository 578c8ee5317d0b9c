/*
 * Spring component that only holds the service bean named suProSetmentDtlService, injected through
 * setService. It declares no operations of its own, so any behaviour it has comes from
 * EOTServerAction.
 */
package com.meldavan.scm.su.base.suprosetment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProSetmentDtlAction extends EOTServerAction {
	 //日志记录器
	Logger logger = Logger.getLogger(SuProSetmentDtlAction.class);
	private static final long serialVersionUID = 1L;
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("suProSetmentDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
