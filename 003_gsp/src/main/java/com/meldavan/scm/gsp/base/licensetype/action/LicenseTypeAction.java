/*
 * Server-side action for license types that hands out the injected service through getService.
 * Spring creates it as a component and injects the service through the setter, so getService
 * returns null until the container has wired it.
 */
package com.meldavan.scm.gsp.base.licensetype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 
 * @Title:证件类型 
 */
@Component
public class LicenseTypeAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;

    public LicenseTypeAction() {
    }

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("licenseTypeService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public EOTService service;
    private Logger logger = LoggerFactory.getLogger(LicenseTypeAction.class);
}
