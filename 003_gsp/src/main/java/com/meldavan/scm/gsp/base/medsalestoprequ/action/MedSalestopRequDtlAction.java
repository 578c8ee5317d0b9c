/*
 * Spring component that serves the detail lines of sales-stop notices through the platform's
 * server action, with the medSalestopRequDtlService bean injected as its service; it adds no
 * operations of its own.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedSalestopRequDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(MedSalestopRequDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("medSalestopRequDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
