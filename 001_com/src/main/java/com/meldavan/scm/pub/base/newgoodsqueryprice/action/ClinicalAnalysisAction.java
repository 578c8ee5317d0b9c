/*
 * Spring component that receives the EOTService bean named clinicalAnalysisService through its
 * setter and returns it from getService.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ClinicalAnalysisAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;

	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}

	/**
	 * Spring calls this setter when it builds the bean, using the qualifier to pick among
	 * EOTService beans; service stays null until then.
	 */
	@Autowired
	@Qualifier("clinicalAnalysisService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
}
