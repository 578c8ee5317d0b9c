/*
 * A Spring-managed server action that does no work of its own. It hands all calls to the
 * EOTService injected under the bean name "rfOpGrantQueryService", which getService returns.
 */
package com.meldavan.scm.wms.base.rf.opgrantquery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RfOpGrantQueryAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    public EOTService service;

    @Override
    public EOTService getService() {
        return this.service;
    }

    /**
     * Spring injects the bean by this name, and because required defaults to true, context startup
     * fails if no such bean exists.
     */
    @Autowired
    @Qualifier("rfOpGrantQueryService")
    @Override
    public void setService(EOTService service) {
        this.service = service;
    }

    private Logger logger = LoggerFactory.getLogger(RfOpGrantQueryAction.class);
}
