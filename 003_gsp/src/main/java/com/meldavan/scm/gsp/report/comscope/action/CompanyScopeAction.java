/*
 * Server-side action for company-scope records, registered as a Spring component. The
 * "companyScopeService" bean is injected through its setter and returned from getService(), which
 * is how the inherited EOTServerAction handling reaches the service. The action itself holds no
 * other state or behaviour.
 */
package com.meldavan.scm.gsp.report.comscope.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanyScopeAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    public EOTService service;

    @Override
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("companyScopeService")
    public void setService(EOTService service) {
        this.service = service;
    }

	private Logger logger = LoggerFactory.getLogger(CompanyScopeAction.class);
}
