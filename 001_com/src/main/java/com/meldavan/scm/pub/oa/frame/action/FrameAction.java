/*
 * Server action bean that only holds the service injected under the "frameService" qualifier. It
 * defines no request handlers of its own, so any behaviour comes from EOTServerAction.
 */
package com.meldavan.scm.pub.oa.frame.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FrameAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FrameAction.class);
	public EOTService service  ;


	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("frameService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
