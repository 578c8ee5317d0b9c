/*
 * Spring-managed server action for flow push records that receives the service bean named
 * "wfFlowpushService" by setter injection and holds it for the inherited action logic.
 */
package com.meldavan.scm.pub.base.flowpush.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WfFlowpushAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(WfFlowpushAction.class);

	/**
	 * Public and set only by the autowired setter, so it stays null for an instance built outside
	 * the Spring context.
	 */
	public EOTService service;
	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}
	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier("wfFlowpushService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
