/*
 * Spring component action that holds the EOTService registered as stockAccountService. Beyond what
 * EOTServerAction provides, it only exposes that service.
 */
package com.meldavan.scm.pub.base.stockaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StockAccountAction  extends EOTServerAction {
	
	/** @Fields serialVersionUID */
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StockAccountAction.class);
	/**
	 * This field is public as well as set by the setter; getService returns whatever it holds.
	 */
	public EOTService service;

	/**
	 * 获取业务操作Service
	 * @return
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 *设置业务操作Service
	 * @param service
	 */
	@Autowired
	@Qualifier("stockAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}


	
}
