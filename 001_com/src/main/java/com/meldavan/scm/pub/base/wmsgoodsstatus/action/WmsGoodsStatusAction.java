/*
 * Spring-managed server action for the WMS goods status records. It holds only an EOTService
 * reference, which Spring injects through the setter below, and it adds no request handling beyond
 * what EOTServerAction provides.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WmsGoodsStatusAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(WmsGoodsStatusAction.class);        

    public EOTService service;

    public WmsGoodsStatusAction()
    {

    }
    
    
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named wmsGoodsStatusService by name, not by type alone.
	 */
	@Autowired
	@Qualifier("wmsGoodsStatusService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
