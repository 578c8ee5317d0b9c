/*
 * Server-side component for distribution center records that adds nothing to EOTServerAction
 * except the service it works through. That service is set by Spring setter injection and read
 * back through getService.
 */
package com.meldavan.scm.retail.base.distributcenter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DistributCenterAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(DistributCenterAction.class);
    public EOTService service;
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("distributCenterService")
    public void setService(EOTService service) {
        this.service = service;
    }

}
