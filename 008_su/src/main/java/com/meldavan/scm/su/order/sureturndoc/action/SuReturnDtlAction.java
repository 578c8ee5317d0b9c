/*
 * Server action for return detail rows that adds no commands of its own. It only holds the service
 * injected through the setter under the qualifier suReturnDtlService and returns it from
 * getService.
 */
package com.meldavan.scm.su.order.sureturndoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuReturnDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuReturnDtlAction.class);
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suReturnDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;



}
