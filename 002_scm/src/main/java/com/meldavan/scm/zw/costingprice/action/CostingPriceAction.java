/*
 * Exposes cert costing-price requests to the server action layer, delegating them to the service
 * bean named costingPriceService.
 */
package com.meldavan.scm.zw.costingprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CostingPriceAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	//工作日志Logger类
	Logger logger=Logger.getLogger(CostingPriceAction.class);
	//默认Service类
	public EOTService service;
	
	public EOTService getService() {
		return this.service;
	}	
	
	/**
	 * The qualifier chooses this one bean among the service beans by name.
	 */
	@Autowired
	@Qualifier("costingPriceService")
	 public void setService(EOTService service) {
		 this.service = service;
	 }	


}
