/*
 * Server action component for the surefundm module; it adds no handling of its own and only
 * exposes the EOTService injected under the bean name surefundmService.
 */
package com.meldavan.scm.su.base.surefundm.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SurefundmAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SurefundmAction.class);
	
    /**
     * Public as well as reachable through the getter, so other code can replace it directly
     * without going through setService.
     */
    public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("surefundmService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
