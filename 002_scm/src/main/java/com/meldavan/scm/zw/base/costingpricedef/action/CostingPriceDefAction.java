/*
 * A Spring component extending EOTServerAction that carries the EOTService bean
 * "costingPriceDefService". The service is kept in a public field and is also returned by
 * getService().
 */
package com.meldavan.scm.zw.base.costingpricedef.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/***
 * 
 *<p>描述： 价格定义Ation类 </p>
 *
 */
@Component
public class CostingPriceDefAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the price-definition service by bean name, so other EOTService beans
	 * cannot be injected here by type.
	 */
	@Autowired
	@Qualifier("costingPriceDefService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(CostingPriceDefAction.class);

}
