/*
 * Server action for custom class requests. It holds the EOTService that Spring injects under the
 * name customClassService and hands it out through getService.
 */
package com.meldavan.scm.pub.base.customclassdefinition.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomClassAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	// 日志记录
	Logger logger = Logger.getLogger(CustomClassAction.class);
	/** service对象 */
	public EOTService service;
	
	public EOTService getService(){
		return service;
	}
	
	/**
	 * The qualifier picks which EOTService bean is injected, since the sibling actions inject
	 * other beans of the same type.
	 */
	@Autowired 
    @Qualifier("customClassService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
