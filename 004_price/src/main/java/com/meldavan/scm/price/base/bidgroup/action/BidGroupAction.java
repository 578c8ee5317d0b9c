/*
 * Spring-managed server action for bid groups. It only holds the EOTService injected under the
 * bean name "bidGroupService" and exposes it through getService to the EOTServerAction base.
 */
package com.meldavan.scm.price.base.bidgroup.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BidGroupAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
        Logger logger = Logger.getLogger(BidGroupAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bid group service bean by name when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("bidGroupService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
