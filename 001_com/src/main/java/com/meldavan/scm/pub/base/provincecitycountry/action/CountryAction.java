/*
 * Serves country requests on the server through an EOTService that Spring injects by name.
 * getService hands that service to the EOTServerAction base.
 */
package com.meldavan.scm.pub.base.provincecitycountry.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 说明：国家 服务action
 * 描述：国家 服务action
 */
@Component
public class CountryAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;

    public EOTService getService() {
        return service;
    }

    /**
     * The qualifier picks the bean named "countryService", which CountryService registers.
     */
    @Autowired
    @Qualifier("countryService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public EOTService service;
    private Logger logger = LoggerFactory.getLogger(CountryAction.class);
}
