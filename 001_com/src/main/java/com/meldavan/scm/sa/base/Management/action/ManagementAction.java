/*
 * Spring component that adds nothing to EOTServerAction beyond holding the EOTService bean named
 * managementService, which is injected through the setter.
 */
package com.meldavan.scm.sa.base.Management.action;

import com.meldavan.platform.server.action.EOTServerAction;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ManagementAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ManagementAction.class);
	public com.meldavan.platform.server.service.EOTService service;

	public com.meldavan.platform.server.service.EOTService getService() {
		return service;
	}
	/**
	 * The qualifier selects the bean named managementService; the field is public, so it can also
	 * be assigned directly.
	 */
	@Autowired
	@Qualifier("managementService")
	public void setService(com.meldavan.platform.server.service.EOTService service) {
		this.service = service;
	}

}
