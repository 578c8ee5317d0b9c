/*
 * Spring component that hands the base server action the service bean named "suSetDtlTmpService"
 * through getService. Because the bean comes in by setter injection, service is null until Spring
 * wires it.
 */
package com.meldavan.scm.su.order.susetdtltmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuSetDtlTmpAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suSetDtlTmpService")
	public void setService(EOTService service) {
		this.service = service;
	}

    private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpAction.class) ;

}
