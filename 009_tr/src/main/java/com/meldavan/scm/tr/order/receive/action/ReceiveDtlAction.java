/*
 * Server action for receive-document detail lines that only holds the service injected under the
 * receiveDtlService qualifier; beyond that wiring it adds no request handlers to those inherited
 * from EOTServerAction.
 */
package com.meldavan.scm.tr.order.receive.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReceiveDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ReceiveDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("receiveDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
