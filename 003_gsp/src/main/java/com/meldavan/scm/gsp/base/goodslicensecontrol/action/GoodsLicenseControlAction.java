/*
 * Server-side action for goods license control headers that only keeps the EOTService Spring
 * injects. The inherited EOTServerAction code reads that service back through getService.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsLicenseControlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsLicenseControlAction.class);
	
    public EOTService service;
    
	public EOTService getService() {
		return this.service;
	}
	
	@Autowired
	@Qualifier("goodsLicenseControlService")
	public void setService(EOTService service) {
		this.service = service;
	}	
}
