/*
 * Spring component that extends EOTServerAction and holds the EOTService injected under the bean
 * name flowQueryService. It adds no handling of its own, so its behaviour comes from the inherited
 * action together with that injected service.
 */
package com.meldavan.scm.sa.base.flowQuery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * FlowQuery action
  */
@Component
public class FlowQueryAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FlowQueryAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("flowQueryService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
