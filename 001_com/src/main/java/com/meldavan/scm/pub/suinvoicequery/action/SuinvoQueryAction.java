/*
 * Spring action component that adds to EOTServerAction only one injected EOTService, the bean
 * named suinvoQueryService, which getService returns.
 */
package com.meldavan.scm.pub.suinvoicequery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuinvoQueryAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SuinvoQueryAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * Injection goes through this setter, so the public service field stays null until Spring
     * calls it or a caller sets it directly.
     */
    @Autowired
    @Qualifier("suinvoQueryService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
