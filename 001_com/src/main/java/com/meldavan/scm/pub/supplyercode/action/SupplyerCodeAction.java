/*
 * Spring component that gives the supplier-code screen the shared EOTServerAction behaviour and
 * hands its calls to the service bean named "supplyerCodeService", which reaches the DAO and the
 * entity.
 */
package com.meldavan.scm.pub.supplyercode.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerCodeAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SupplyerCodeAction.class);
	public EOTService service;

	public EOTService getService()
	{
		return service;
	}

	@Autowired()
	@Qualifier("supplyerCodeService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
}
