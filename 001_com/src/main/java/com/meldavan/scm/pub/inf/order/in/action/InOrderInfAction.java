/*
 * Spring component that runs the inbound order interface job by delegating to the service bean
 * named "inOrderInfService".
 */
package com.meldavan.scm.pub.inf.order.in.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.order.in.service.InOrderInfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;



@Component
public class InOrderInfAction extends EOTServerAction {
    Logger logger = LoggerFactory.getLogger(InOrderInfAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * Spring injects the bean qualified as "inOrderInfService". doExecute casts it to
     * InOrderInfService, so any other type fails there.
     */
    @Autowired
    @Qualifier("inOrderInfService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * Any exception, including a failed cast, is printed and logged by message only and is never
     * rethrown, despite the throws clause.
     */
    public void doExecute() throws Exception {
        try {
            ((InOrderInfService) service).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error(ex.getMessage());
        }
    }
}
