/*
 * Server action for custom class detail requests. It keeps the EOTService that Spring injects as
 * customClassDtlService and returns it from getService.
 */
package com.meldavan.scm.pub.base.customclassdefinition.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomClassDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	// 日志记录
	Logger logger = Logger.getLogger(CustomClassDtlAction.class);
	/** service对象 */
	public EOTService service;
	
	public EOTService getService(){
		return service;
	}
	
	/**
	 * The qualifier names the exact bean, because several EOTService beans share this type across
	 * the actions.
	 */
	@Autowired 
    @Qualifier("customClassDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
