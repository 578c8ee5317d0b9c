/*
 * Server-side action that hands its work to an EOTService; Spring registers it as a component and
 * injects the service bean named goodsSuPriceService through the setter, so getService returns
 * null until that injection has run.
 */
package com.meldavan.scm.price.base.goodssuprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsSuPriceAction extends EOTServerAction {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public GoodsSuPriceAction() {
		super();
	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "goodsSuPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSuPriceAction.class);
}
