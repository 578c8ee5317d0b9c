/*
 * Server-side action bean for goods receipts. Here it only holds the EOTService that Spring
 * injects, picking the bean named goodsReceiptService by qualifier, and getService hands that
 * service to callers.
 */
package com.meldavan.scm.sa.order.goodsreceipt.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsReceiptAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(GoodsReceiptAction.class);
	public EOTService service;


	public EOTService getService() {
		return service;
	}

	@Autowired @Qualifier("goodsReceiptService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
