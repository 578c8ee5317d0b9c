/*
 * Server-side action bean for drivers. Spring injects the EOTService registered as "driverService"
 * through setService. The instance is kept in the public field service, which getService returns,
 * so the setter must run before the getter gives a non-null value.
 */
package com.meldavan.scm.tr.base.driver.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *司机Action
 */
@Component
public class DriverAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	/**司机处理服务*/
	@Autowired
	@Qualifier("driverService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**司机处理服务*/	
	public EOTService getService() {
		return service;
	}
	
	/**司机处理服务*/
	public EOTService service;
	
	private Logger logger = LoggerFactory.getLogger(DriverAction.class);
}
