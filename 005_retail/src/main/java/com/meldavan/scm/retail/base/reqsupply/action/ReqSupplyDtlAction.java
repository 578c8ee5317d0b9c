/*
 * Spring server action wired to the service bean named reqSupplyDtlService. It declares no request
 * methods of its own, so it only exposes that service through its getter and setter.
 */
package com.meldavan.scm.retail.base.reqsupply.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("unchecked")
public class ReqSupplyDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ReqSupplyDtlAction.class); 
	
    /**
     * Filled by the qualified setter below, so the reqSupplyDtlService bean lands here.
     */
    public EOTService service;

	public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("reqSupplyDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
