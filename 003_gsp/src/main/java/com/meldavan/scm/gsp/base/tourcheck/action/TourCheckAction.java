/*
 * Server action bean for inspection records. Its only state is the business service that Spring
 * injects by the qualifier tourCheckService, which is the bean name TourCheckService registers
 * under.
 */
package com.meldavan.scm.gsp.base.tourcheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TourCheckAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	 @Autowired
	 @Qualifier("tourCheckService")
	 public void setService(EOTService service) {
	     this.service = service;
	 }

}
