/*
 * Server action whose service is the eotSubsystemService bean, which Spring injects through the
 * qualified setter.
 */
package com.meldavan.scm.pub.eotsubsystem.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EotSubsystemAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EotSubsystemAction.class);

	/**
	 * The field is public and is also assigned by the setter; getService returns whatever was set
	 * last.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	public @Qualifier("eotSubsystemService")
	void setService(EOTService service) {
		this.service = service;
	}

}
