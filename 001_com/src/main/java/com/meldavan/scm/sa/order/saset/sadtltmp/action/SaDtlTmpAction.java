/*
 * Spring component that receives the service bean qualified as saDtlTmpService through setService
 * and hands it out through getService; it does no work of its own.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *    EOTServerAction 类
 */

@Component
public class SaDtlTmpAction extends EOTServerAction{

	 private static final long serialVersionUID = 1L;
		Logger logger = Logger.getLogger(SaDtlTmpAction.class);
		
		
		
		
		public EOTService service;
		public EOTService getService() {
			return service;
		}

		/**
		 * The service is picked by bean name, so a bean must be registered under exactly
		 * saDtlTmpService or the context cannot wire this action.
		 */
		@Autowired
		@Qualifier("saDtlTmpService")
		public void setService(EOTService saDtlTmpService) {
			this.service = saDtlTmpService;
		}
}
