/*
 * Server action for Ecode that holds the EOTService injected under the bean name ecodeService and
 * returns it from getService; the service field is also public.
 */
package com.meldavan.scm.pub.base.ecode.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EcodeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("ecodeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(EcodeAction.class);
}
