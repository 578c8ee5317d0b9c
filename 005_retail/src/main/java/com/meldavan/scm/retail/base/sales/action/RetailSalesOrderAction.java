/*
 * Spring-managed server action whose work is delegated to the EOTService bean named
 * "retailSalesOrderService", injected through the setter.
 */
package com.meldavan.scm.retail.base.sales.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetailSalesOrderAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(RetailSalesOrderAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks that bean by name, so other EOTService beans in the context do not clash
	 * with it.
	 */
	@Autowired
	@Qualifier("retailSalesOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
