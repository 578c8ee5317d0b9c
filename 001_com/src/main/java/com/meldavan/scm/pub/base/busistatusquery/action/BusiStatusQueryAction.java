/*
 * Spring component that serves busi-status-query requests through the EOTServerAction base,
 * handing them to whichever EOTService is injected.
 */
package com.meldavan.scm.pub.base.busistatusquery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BusiStatusQueryAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    public EOTService service;
    public EOTService getService() {
        return service;
    }
/**
 * Wired to the bean named busiStatusQueryService; renaming that bean breaks context startup.
 */
@Autowired
@Qualifier("busiStatusQueryService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
