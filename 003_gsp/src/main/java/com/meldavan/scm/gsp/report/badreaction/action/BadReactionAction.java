/*
 * Spring component that hands the service bean named badReactionService to EOTServerAction through
 * getService. It adds no request handling of its own.
 */
package com.meldavan.scm.gsp.report.badreaction.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BadReactionAction  extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(BadReactionAction .class);

    public EOTService service;

    public EOTService getService() {
        return service;
    }
    /**
     * Because the setter requires a bean with this qualifier name, the Spring context fails to
     * start when no such EOTService bean exists.
     */
    @Autowired
    @Qualifier("badReactionService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
