/*
 * Server-side action bean whose only state is the EOTService it delegates to; Spring fills this
 * through the setter with the bean named salerCodeService.
 */
package com.meldavan.scm.pub.salercode.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalerCodeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(
			SalerCodeAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks one service by bean name when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("salerCodeService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
