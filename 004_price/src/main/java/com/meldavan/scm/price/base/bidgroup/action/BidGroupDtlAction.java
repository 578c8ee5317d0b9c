/*
 * Spring-managed server action for bid group detail rows. Like BidGroupAction, it carries no logic
 * of its own and just exposes the EOTService bean named "bidGroupDtlService" to its
 * EOTServerAction base.
 */
package com.meldavan.scm.price.base.bidgroup.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BidGroupDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier injects the detail-row service by bean name rather than by type, so it never
	 * receives the bid group header service.
	 */
	@Autowired
	@Qualifier("bidGroupDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupDtlAction.class);
}
