/*
 * Spring component that adds no behavior to EOTServerAction beyond holding an EOTService. Spring
 * injects the bean qualified "feeReUseService" through setService, and getService returns it.
 * Until that injection runs, the field is null.
 */
package com.meldavan.scm.pub.base.feereuse.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeeReUseAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(FeeReUseAction.class);
    public EOTService service;

    public FeeReUseAction() {

    }

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("feeReUseService")
    public void setService(EOTService service) {
        this.service = service;
    }

}
