/*
 * A Spring component extending EOTServerAction that holds the EOTService bean named
 * "goodsMansService", injected through the setter; it adds nothing beyond holding that service.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsMansAction extends EOTServerAction {
    private static final long serialVersionUID = 1l;
    Logger logger = Logger.getLogger(GoodsMansAction.class);

    public GoodsMansAction() {super();}

    public EOTService service;

    public EOTService getService() {
        return service;
    }
    /**
     * The qualifier selects the service bean by name, so renaming that bean makes injection fail
     * when the Spring context starts.
     */
    @Autowired
    public void setService(@Qualifier("goodsMansService")  EOTService  service) {
        this. service = service;
    }

}
