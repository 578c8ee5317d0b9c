/*
 * Spring-managed server action for the LowTmperGoods module; all it adds to EOTServerAction is the
 * injected service, which getService exposes.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LowTmperGoodsAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(LowTmperGoodsAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}


	/**
	 * The qualifier selects the bean registered as lowTmperGoodsService among all EOTService
	 * beans.
	 */
	@Autowired
	@Qualifier("lowTmperGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
