/*
 * Server action that holds the service injected as "accDocInfoService". Its getLastMonthRem method
 * passes the call on to that service after casting it to AccDocInfoService.
 */
package com.meldavan.scm.zw.report.su.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.report.su.service.AccDocInfoService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AccDocInfoAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger=Logger.getLogger(AccDocInfoAction.class);

	/**
	 * The bean injected here must be an AccDocInfoService, or the cast in getLastMonthRem throws
	 * ClassCastException.
	 */
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	@Autowired
	@Qualifier("accDocInfoService")
	public void setService(EOTService service) {
		// Reached through Spring through the qualifier "accDocInfoService". It can also be called
		// directly to wire the action by hand.
		this.service = service;
	}
	
	
	/**
	 * 委托服务层处理上月结余
	 */
	public void getLastMonthRem(){
		((AccDocInfoService) getService()).getLastMonthRem();
	}
}
