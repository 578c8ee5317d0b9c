/*
 * Spring component for SysCue records that only stores the service Spring injects. It adds no
 * behavior of its own beyond EOTServerAction.
 */
package com.meldavan.scm.pub.base.syscue.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SysCueAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SysCueAction.class);
	
	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}
	
	/**
	 * Spring calls this setter with the bean named sysCueService, so a bean with that name must
	 * exist when this action is created.
	 */
	@Autowired
	@Qualifier("sysCueService")
	public void setService(EOTService service)
	{
		this.service = service;
	}

	
}
