/*
 * Spring server action bean whose only state is a logger and the EOTService injected under the
 * fixPosInDtlService qualifier. It declares no handlers of its own, so any request handling comes
 * from EOTServerAction.
 */
package com.meldavan.scm.tr.order.fixposin.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FixPosInDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FixPosInDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("fixPosInDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
