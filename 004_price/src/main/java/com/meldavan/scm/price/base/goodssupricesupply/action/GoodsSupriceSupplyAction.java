/*
 * Server-side action that hands its work to an EOTService; Spring registers it as a component and
 * injects the service bean named goodsSupriceSupplyService through the setter, so getService
 * returns null until that injection has run.
 */
package com.meldavan.scm.price.base.goodssupricesupply.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsSupriceSupplyAction extends EOTServerAction {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public GoodsSupriceSupplyAction() {
		super();
	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "goodsSupriceSupplyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSupriceSupplyAction.class);
}
