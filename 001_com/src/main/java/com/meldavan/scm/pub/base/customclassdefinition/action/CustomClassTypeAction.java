/*
 * Server action for custom class type requests. It stores the EOTService that Spring injects as
 * customClassTypeService and exposes it through getService.
 */
package com.meldavan.scm.pub.base.customclassdefinition.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomClassTypeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	// 日志记录
	Logger logger = Logger.getLogger(CustomClassTypeAction.class);
	/** service对象 */
	public EOTService service;
	
	public EOTService getService(){
		return service;
	}
	
	/**
	 * Injection goes by the qualifier name, since the other actions receive different beans of the
	 * same EOTService type.
	 */
	@Autowired 
    @Qualifier("customClassTypeService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
