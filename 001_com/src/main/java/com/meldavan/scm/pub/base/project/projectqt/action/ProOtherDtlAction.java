/*
 * Server action for ProOtherDtl with no operations of its own. It only holds the EOTService that
 * Spring injects under the qualifier proOtherDtlService and exposes it through getService.
 */
package com.meldavan.scm.pub.base.project.projectqt.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProOtherDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ProOtherDtlAction.class);
	// 注入proOtherDtlService
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks one service bean by name when several EOTService beans are present.
	 */
	@Autowired
	@Qualifier("proOtherDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
