/*
 * Server-side action for the staysamRegist module that holds the EOTService it works with; Spring
 * injects the bean named staysamRegistService through setService, and getService hands the same
 * instance back to callers.
 */
package com.meldavan.scm.gsp.base.staysamregist.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * StaysamRegistAction
 * 
 * 在线注册入驻审核登记书Action
 */

@Component
public class StaysamRegistAction extends EOTServerAction {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;

	public EOTService service ;

	/**
	  * 获得service
	  * @return EOTService
	  */
	public EOTService getService() {
		return service;
	}

	/**
	 * Spring calls this setter when the component is created, so service stays null until
	 * injection; the qualifier must match the name declared on StaysamRegistService.
	 */
	@Autowired
	@Qualifier("staysamRegistService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistAction.class);
}
