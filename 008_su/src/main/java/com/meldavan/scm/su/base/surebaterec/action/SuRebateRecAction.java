/*
 * Spring component whose service property receives the EOTService bean named suRebateRecService.
 */
package com.meldavan.scm.su.base.surebaterec.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component	
public class SuRebateRecAction extends  EOTServerAction
{
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService()
	{
		return service;
	}

	/**
	 * The qualifier binds injection to the bean named suRebateRecService rather than to any
	 * EOTService; because injection is required, a missing bean of that name stops context
	 * startup.
	 */
	@Autowired
	@Qualifier("suRebateRecService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
	
}
