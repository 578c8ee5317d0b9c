/*
 * Spring-managed server action whose only state is the EOTService bean named
 * proPriceMotifyService, injected through setService and handed out by getService.
 */
package com.meldavan.scm.price.base.propricemotify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProPriceMotifyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * The qualifier picks the bean by name, so startup needs an EOTService bean called
	 * proPriceMotifyService.
	 */
	@Autowired
	@Qualifier("proPriceMotifyService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
