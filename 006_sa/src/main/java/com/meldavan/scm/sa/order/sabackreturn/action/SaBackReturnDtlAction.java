/*
 * Server action for sales-return detail rows, wired through the setter to the service registered
 * as saBackReturnDtlService; it adds no commands of its own and relies on EOTServerAction for
 * handling.
 */
package com.meldavan.scm.sa.order.sabackreturn.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * action实现类
*/
@Component
public class SaBackReturnDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaBackReturnDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired	
	@Qualifier("saBackReturnDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
