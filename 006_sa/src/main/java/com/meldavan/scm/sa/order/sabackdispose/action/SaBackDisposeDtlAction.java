/*
 * Holds the service for SaBackDispose detail records as a server action, with no request handlers
 * of its own.
 */
package com.meldavan.scm.sa.order.sabackdispose.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaBackDisposeDtlAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SaBackDisposeDtlAction.class);

    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("saBackDisposeDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
