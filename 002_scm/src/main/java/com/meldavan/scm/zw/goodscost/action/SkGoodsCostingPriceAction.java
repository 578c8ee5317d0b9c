/*
 * Spring component for server actions whose only own behaviour is holding the EOTService injected
 * under the qualifier skGoodsCostingPriceService and exposing it through getService.
 */
package com.meldavan.scm.zw.goodscost.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SkGoodsCostingPriceAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SkGoodsCostingPriceAction.class);

	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}

	/**
	 * Injection goes through this setter, so the public field stays null if the action is built
	 * outside Spring.
	 */
	@Autowired
	@Qualifier("skGoodsCostingPriceService")
	public void setService(EOTService service)
	{
		this.service = service;
	}

}
