/*
 * Spring component that wires the bean named alterEntryPriceDtlService into the platform's server
 * action base class. It adds no request handlers of its own, so only the inherited operations run
 * against that service.
 */
package com.meldavan.scm.price.base.alterentryprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
 public class AlterEntryPriceDtlAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    public EOTService service;

    public EOTService getService() {
        return service;
    }
    /**
     * Injection by qualifier picks the detail-line service among the EOTService beans.
     */
    @Autowired
    @Qualifier("alterEntryPriceDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }
    private Logger logger = LoggerFactory.getLogger(AlterEntryPriceDtlAction.class);
}
