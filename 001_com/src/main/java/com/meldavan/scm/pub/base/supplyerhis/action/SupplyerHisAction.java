/*
 * Spring-managed server action for supplier history records. It holds the EOTService that the
 * inherited action logic works with, injected by setter from the bean named "supplyerHisService".
 */
package com.meldavan.scm.pub.base.supplyerhis.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerHisAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;	
	
    public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the history service among several EOTService beans; the field is also
	 * public, so it can be assigned directly without this setter.
	 */
	@Autowired
    @Qualifier("supplyerHisService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerHisAction.class);
}
