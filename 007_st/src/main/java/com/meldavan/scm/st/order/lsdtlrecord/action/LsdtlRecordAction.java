/*
 * Server action for LsdtlRecord requests that holds the lsdtlRecordService bean, which Spring
 * injects as a generic EOTService through the setter.
 */
package com.meldavan.scm.st.order.lsdtlrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LsdtlRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LsdtlRecordAction.class);

	/**
	 * The field is public and is also set through the qualified setter below.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "lsdtlRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
