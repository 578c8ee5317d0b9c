/*
 * Server action for pick order details. It holds only the service bean injected as
 * pickOrderDtlService and defines no handlers of its own, so any request it serves goes through
 * what EOTServerAction provides.
 */
package com.meldavan.scm.tr.base.stout.pick.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PickOrderDtlAction  extends EOTServerAction {
	 private static final long serialVersionUID = 1L;
	 Logger logger = Logger.getLogger(PickOrderDtlAction.class);
	 public EOTService service;

		public EOTService getService() {
			return this.service;
		}
	    @Autowired
	    @Qualifier("pickOrderDtlService")
		public void setService(EOTService service) {
			this.service = service;
		}
}
