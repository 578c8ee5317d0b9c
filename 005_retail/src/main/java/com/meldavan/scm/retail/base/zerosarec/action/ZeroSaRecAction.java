/*
 * Spring server action bean that only holds the EOTService injected under the zeroSaRecService
 * qualifier. The public field and the getter both expose that same reference.
 */
package com.meldavan.scm.retail.base.zerosarec.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ZeroSaRecAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ZeroSaRecAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("zeroSaRecService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
