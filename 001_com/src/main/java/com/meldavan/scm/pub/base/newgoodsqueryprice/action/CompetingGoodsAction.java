/*
 * Spring component that receives the EOTService bean named competingGoodsService through its
 * setter and returns it from getService.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompetingGoodsAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;

	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}
	/**
	 * The qualifier tells Spring which EOTService bean to inject; until this setter runs, service
	 * is null and getService returns null.
	 */
	@Autowired
	@Qualifier("competingGoodsService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
}
