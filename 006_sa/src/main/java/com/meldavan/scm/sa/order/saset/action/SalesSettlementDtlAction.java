/*
 * Server-side action for sales settlement detail rows that defines no operations of its own; it
 * only exposes the service injected under the name salesSettlementDtlService to the
 * EOTServerAction base class.
 */
package com.meldavan.scm.sa.order.saset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
  * 类名：</p> SalesSettlementDtlAction</p>
  * 描述：销售结算订单明细</p>
  * 
  */

@Component
public class SalesSettlementDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SalesSettlementDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salesSettlementDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
