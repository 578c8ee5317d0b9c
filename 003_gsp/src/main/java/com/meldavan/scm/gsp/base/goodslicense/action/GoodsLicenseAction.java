/*
 * Spring component for the license-header action with no handlers of its own; all request handling
 * is inherited from EOTServerAction and runs against the service held here.
 */
package com.meldavan.scm.gsp.base.goodslicense.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 功能描述：证照管理  Action
 */
@Component
public class GoodsLicenseAction extends EOTServerAction
{	
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(GoodsLicenseAction.class);

    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * Injection picks the bean named goodsLicenseService, so GoodsLicenseService backs this
     * action.
     */
    @Autowired
    @Qualifier(value="goodsLicenseService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
