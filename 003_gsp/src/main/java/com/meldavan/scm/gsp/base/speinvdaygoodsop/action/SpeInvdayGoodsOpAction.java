/*
 * Spring-managed server action for the near-expiry goods records that only holds the business
 * service it works through. Spring fills that service by calling setService with the bean named
 * speInvdayGoodsOpService, the name SpeInvdayGoodsOpService registers.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SpeInvdayGoodsOpAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public SpeInvdayGoodsOpAction(){
	}
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean by name, so renaming the service bean breaks this injection.
	 */
	@Autowired
	@Qualifier("speInvdayGoodsOpService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(SpeInvdayGoodsOpAction.class);

}
