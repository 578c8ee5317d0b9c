/*
 * Spring component of the server action layer for goods units, which holds only an EOTService. The
 * bean named goodsUnitNameService is injected into it through the setter and handed out by
 * getService; any request handling lives in EOTServerAction.
 */
package com.meldavan.scm.pub.base.goodsunitname.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 商品单位
 */

@Component
public class GoodsUnitNameAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(GoodsUnitNameAction.class);

	/**
	 * Public and non-final, so callers can read or replace the injected service directly as well
	 * as through getService.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects the service bean named "goodsUnitNameService".
	 * @param service
	 */
	@Autowired
	@Qualifier("goodsUnitNameService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
