/*
 * Server action for SaleSetRep detail rows that adds no methods of its own. Spring injects the
 * bean named saleSetRepDtlService through the qualified setter, and callers reach that service
 * through getService.
 */
package com.meldavan.scm.sa.order.salesetrep.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("saleSetRepDtlAction")
public class SaleSetRepDtlAction extends EOTServerAction {
 	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SaleSetRepDtlAction.class);
    public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("saleSetRepDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
