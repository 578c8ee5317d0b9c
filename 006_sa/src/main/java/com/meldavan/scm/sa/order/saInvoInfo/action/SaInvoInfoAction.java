/*
 * A Spring component action that adds nothing to EOTServerAction except a service: setService
 * receives the bean qualified saInvoInfoService, and getService returns it.
 */
package com.meldavan.scm.sa.order.saInvoInfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 功能模块描述:发票信息
 * 
 */
@Component
public class SaInvoInfoAction extends EOTServerAction{

	
  	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaInvoInfoAction.class);
  	
	   public EOTService service;
	   

	   public EOTService getService() {
			return service;
		}
		/**
		 * The service arrives only through this setter, so it stays null if the action is created
		 * outside the Spring container.
		 */
		@Autowired
		@Qualifier("saInvoInfoService")
		public void setService(EOTService service) {
			this.service = service;
		}

}
