/*
 * Server action component for InvComUse. Its only state is the service bean named
 * invComUseService, which Spring injects through the setter. The field is public, so it can also
 * be read directly.
 */
package com.meldavan.scm.pub.base.invnocomuse.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvComUseAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(InvComUseAction.class);
    public EOTService service;

    public EOTService getService() {
        return this.service;
    }

    @Autowired
    @Qualifier("invComUseService")
    public void setService(final EOTService service) {
        this.service = service;
    }

}
