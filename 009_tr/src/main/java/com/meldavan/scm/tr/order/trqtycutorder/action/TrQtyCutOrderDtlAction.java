/*
 * Server action component that only holds the EOTService bean qualified "trQtyCutOrderDtlService",
 * set through its autowired setter and returned by getService. It adds no handler methods, so
 * whatever it serves comes from EOTServerAction and that service.
 */
package com.meldavan.scm.tr.order.trqtycutorder.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrQtyCutOrderDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier(value = "trQtyCutOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderDtlAction.class);
	
}
