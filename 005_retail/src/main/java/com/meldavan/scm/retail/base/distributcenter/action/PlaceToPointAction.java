/*
 * Server-side component for the place points linked to a distribution center, adding nothing to
 * EOTServerAction but its service. That service is set by Spring setter injection and read back
 * through getService.
 */
package com.meldavan.scm.retail.base.distributcenter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceToPointAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    public EOTService service;
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("placeToPointService")
    public void setService(EOTService service) {
        this.service = service;
    }

    private Logger logger = LoggerFactory.getLogger(PlaceToPointAction.class);
}
