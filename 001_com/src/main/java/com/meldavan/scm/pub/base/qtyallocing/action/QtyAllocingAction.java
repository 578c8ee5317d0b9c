/*
 * Spring-managed server action that holds the service bean named qtyAllocingService, injected
 * through its setter, and exposes it through getService; the shown class defines no request
 * handling of its own.
 */
package com.meldavan.scm.pub.base.qtyallocing.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QtyAllocingAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * The qualifier selects QtyAllocingService by its bean name, because other EOTService beans
     * could also match the type.
     */
    @Autowired
    @Qualifier("qtyAllocingService")
    public void setService(EOTService service) {
        this.service = service;
    }
    private Logger logger = LoggerFactory.getLogger(QtyAllocingAction.class);
}
