/*
 * Registers a Spring action for high-money detail records. Its only content is the EOTService
 * injected under the bean name suHighMoneyDtlService, and it declares no request handlers of its
 * own.
 */
package com.meldavan.scm.su.base.highmoney.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuHighMoneyDtlAction extends EOTServerAction {


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuHighMoneyDtlAction.class);
	
	public EOTService service;
	
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suHighMoneyDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
